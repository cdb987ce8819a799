/*
 * Each get makes a new BoundService from the providers' current values. A null provider passes
 * null in its place.
 */
package unnamed;

/**
 * Binds the account's primary storage behind its migrator.
 */
public final class MigratingStorageFactory implements Factory2 {
  private final Provider2 storage;
  private final Provider2 migrator;

  public MigratingStorageFactory(Provider2 storage, Provider2 migrator) {
    this.storage = storage;
    this.migrator = migrator;
  }

  @Override
  public Object get() {
    return new BoundService(storage == null ? null : storage.get(), migrator == null ? null : migrator.get());
  }
}

/*
 * Makes a new BoundService on each get call from three providers, read in the order context,
 * executor, migrations.
 */
package unnamed;

/**
 * Binds the migrator of the account's storage: context, executor and migrations.
 */
public final class StorageMigratorFactory implements Factory2 {
  private final Provider2 context;
  private final Provider2 executor;
  private final Provider2 migrations;

  public StorageMigratorFactory(Provider2 context, Provider2 executor, Provider2 migrations) {
    this.context = context;
    this.executor = executor;
    this.migrations = migrations;
  }

  @Override
  public Object get() {
    // A null provider puts null in its slot instead of failing.
    return new BoundService(context == null ? null : context.get(), executor == null ? null : executor.get(), migrations == null ? null : migrations.get());
  }
}

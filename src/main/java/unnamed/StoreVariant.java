package unnamed;

/**
 * The variant of a proto data store: its id picks the factory that makes the store (the store
 * manager's map of factories is keyed by it).
 */
public final class StoreVariant {
  /** A store that one process reads and writes. */
  public static final StoreVariant SINGLE_PROCESS = new StoreVariant("singleproc");

  private final String id;

  private StoreVariant(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}

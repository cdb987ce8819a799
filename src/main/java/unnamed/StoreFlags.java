package unnamed;

/**
 * The store feature's flags, read from an account's flag store.
 */
public final class StoreFlags extends FeatureFlags {
  public StoreFlags(FlagStore store) {
    super(store, "store");
  }
}

package unnamed;

/** Reads the reshare feature's flags from the account's flag store. */
public final class ReshareFlagsFactory extends FeatureFlagsFactory {
  public ReshareFlagsFactory(Provider2 flagStore) {
    super(flagStore, "reshare");
  }
}

package unnamed;

/** Reads the tag feature's flags from the account's flag store. */
public final class TagFlagsFactory extends FeatureFlagsFactory {
  public TagFlagsFactory(Provider2 flagStore) {
    super(flagStore, "tag");
  }
}

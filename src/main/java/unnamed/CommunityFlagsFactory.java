package unnamed;

/** Reads the community feature's flags from the account's flag store. */
public final class CommunityFlagsFactory extends FeatureFlagsFactory {
  public CommunityFlagsFactory(Provider2 flagStore) {
    super(flagStore, "community");
  }
}

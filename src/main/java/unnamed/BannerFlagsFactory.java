package unnamed;

/** Reads the banner feature's flags from the account's flag store. */
public final class BannerFlagsFactory extends FeatureFlagsFactory {
  public BannerFlagsFactory(Provider2 flagStore) {
    super(flagStore, "banner");
  }
}

package unnamed;

/** Reads the photo feature's flags from the account's flag store. */
public final class PhotoFlagsFactory extends FeatureFlagsFactory {
  public PhotoFlagsFactory(Provider2 flagStore) {
    super(flagStore, "photo");
  }
}

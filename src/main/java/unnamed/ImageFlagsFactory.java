package unnamed;

/** Reads the image feature's flags from the account's flag store. */
public final class ImageFlagsFactory extends FeatureFlagsFactory {
  public ImageFlagsFactory(Provider2 flagStore) {
    super(flagStore, "image");
  }
}

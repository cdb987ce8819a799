package unnamed;

/** The binding of the image feature's flags. */
public final class ImageFlagsBinding extends FeatureFlagsBinding {
  public ImageFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

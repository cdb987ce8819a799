package unnamed;

/** The binding of the photo feature's flags. */
public final class PhotoFlagsBinding extends FeatureFlagsBinding {
  public PhotoFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

package unnamed;

/** The binding of the upload feature's flags. */
public final class UploadFlagsBinding extends FeatureFlagsBinding {
  public UploadFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

package unnamed;

/** The binding of the camera feature's flags. */
public final class CameraFlagsBinding extends FeatureFlagsBinding {
  public CameraFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

package unnamed;

/** Reads the camera feature's flags from the account's flag store. */
public final class CameraFlagsFactory extends FeatureFlagsFactory {
  public CameraFlagsFactory(Provider2 flagStore) {
    super(flagStore, "camera");
  }
}

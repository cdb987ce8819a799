package unnamed;

/** The binding of the video feature's flags. */
public final class VideoFlagsBinding extends FeatureFlagsBinding {
  public VideoFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

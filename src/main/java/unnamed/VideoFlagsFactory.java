package unnamed;

/** Reads the video feature's flags from the account's flag store. */
public final class VideoFlagsFactory extends FeatureFlagsFactory {
  public VideoFlagsFactory(Provider2 flagStore) {
    super(flagStore, "video");
  }
}

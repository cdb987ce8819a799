package unnamed;

/** The binding of the audio feature's flags. */
public final class AudioFlagsBinding extends FeatureFlagsBinding {
  public AudioFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

package unnamed;

/** Reads the audio feature's flags from the account's flag store. */
public final class AudioFlagsFactory extends FeatureFlagsFactory {
  public AudioFlagsFactory(Provider2 flagStore) {
    super(flagStore, "audio");
  }
}

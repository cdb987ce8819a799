package unnamed;

/** Reads the stream feature's flags from the account's flag store. */
public final class StreamFlagsFactory extends FeatureFlagsFactory {
  public StreamFlagsFactory(Provider2 flagStore) {
    super(flagStore, "stream");
  }
}

package unnamed;

/** Reads the media feature's flags from the account's flag store. */
public final class MediaFlagsFactory extends FeatureFlagsFactory {
  public MediaFlagsFactory(Provider2 flagStore) {
    super(flagStore, "media");
  }
}

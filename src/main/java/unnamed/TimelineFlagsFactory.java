package unnamed;

/** Reads the timeline feature's flags from the account's flag store. */
public final class TimelineFlagsFactory extends FeatureFlagsFactory {
  public TimelineFlagsFactory(Provider2 flagStore) {
    super(flagStore, "timeline");
  }
}

package unnamed;

/** Reads the poll feature's flags from the account's flag store. */
public final class PollFlagsFactory extends FeatureFlagsFactory {
  public PollFlagsFactory(Provider2 flagStore) {
    super(flagStore, "poll");
  }
}

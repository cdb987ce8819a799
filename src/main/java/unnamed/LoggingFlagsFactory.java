package unnamed;

/** Reads the logging feature's flags from the account's flag store. */
public final class LoggingFlagsFactory extends FeatureFlagsFactory {
  public LoggingFlagsFactory(Provider2 flagStore) {
    super(flagStore, "logging");
  }
}

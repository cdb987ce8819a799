package unnamed;

/** The binding of the logging feature's flags. */
public final class LoggingFlagsBinding extends FeatureFlagsBinding {
  public LoggingFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

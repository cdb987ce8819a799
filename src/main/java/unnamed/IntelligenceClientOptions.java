package unnamed;

/**
 * The options that the people-intelligence client is built with (IntelligenceClientConfig.options):
 * what its calls are made from (the app context and clock), the clock it times them with, and the
 * overrides that the app sets (absent unless given).
 */
public final class IntelligenceClientOptions implements ClientOptions {
  public final Object source;
  public final Clock clock;
  public final Optional2 overrides;

  public IntelligenceClientOptions(Object source, Clock clock, Optional2 overrides) {
    this.source = source;
    this.clock = clock;
    this.overrides = overrides;
  }
}

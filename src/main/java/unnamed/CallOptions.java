package unnamed;

/** The options that a stub's calls are made with; the app's stubs use the default ones. */
public final class CallOptions {
  public static final CallOptions DEFAULT = new CallOptions();

  private CallOptions() {}
}

package unnamed;

/** How the app was launched, as a cold launch reports it: the launch type and the environment (1 a user, 4 an automated run). */
public final class ColdLaunchDetails extends GeneratedMessage implements MessageOrBuilder {
  public static final ColdLaunchDetails DEFAULT_INSTANCE = new ColdLaunchDetails();
  private static volatile MessageParser PARSER;
  /** Holds the details in a MetricExtras; the number is this build's own, no file gives one. */
  public static final Descriptor metricExtras;
  public int bitField0_;
  public int environment_;
  public int launchType_;

  static {
    registerDefaultInstance(ColdLaunchDetails.class, DEFAULT_INSTANCE);
    metricExtras = newSingularGeneratedExtension(MetricExtras.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
        DEFAULT_INSTANCE, 1001, ExtensionType.MESSAGE);
  }

  private ColdLaunchDetails() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ColdLaunchDetails();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ColdLaunchDetails.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}

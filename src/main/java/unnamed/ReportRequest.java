package unnamed;

/**
 * A request to report a profile's photo for abuse, as the report screen gets it
 * (IntentFactoryProvider.createReportIntent): whose profile, the kind of report, the photo's time,
 * the reporter's note.
 */
public final class ReportRequest extends GeneratedMessage implements MessageOrBuilder {
  public static final ReportRequest DEFAULT_INSTANCE = new ReportRequest();
  private static volatile MessageParser PARSER;
  /** Presence bits: 1 ownerId, 2 type, 4 timestamp, 8 note, 128 flag. */
  public int bits;
  public String ownerId = "";
  public String type = "";
  public String timestamp = "";
  public String note = "";
  public boolean flag;

  static {
    registerDefaultInstance(ReportRequest.class, DEFAULT_INSTANCE);
  }

  private ReportRequest() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ReportRequest();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ReportRequest.class) {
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

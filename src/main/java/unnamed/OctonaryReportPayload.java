package unnamed;

/**
 * A report payload carried as an extension of ReportMessage2 (see ReportExtensions): the stream
 * (a people search's result: the person's name) that a card came from; the files read no field of it.
 */
public final class OctonaryReportPayload extends GeneratedMessage implements MessageOrBuilder {
  public static final OctonaryReportPayload DEFAULT_INSTANCE = new OctonaryReportPayload();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public String streamId = "";

  static {
    registerDefaultInstance(OctonaryReportPayload.class, DEFAULT_INSTANCE);
  }

  private OctonaryReportPayload() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new OctonaryReportPayload();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (OctonaryReportPayload.class) {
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

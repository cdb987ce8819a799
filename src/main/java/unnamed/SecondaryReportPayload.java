/*
 * The payload message holds a list of items, starting as the shared ProtobufArrayList.EMPTY, and
 * passes its default instance to registerDefaultInstance when the class loads. dynamicMethod picks
 * a step by method - 1: a fresh instance, a builder, the default instance or a parser built once
 * under the class lock.
 */
package unnamed;

/** A report payload carried as an extension of ReportMessage2 (see ReportExtensions): its text entries (ReportExtensionMessage each). */
public final class SecondaryReportPayload extends GeneratedMessage implements MessageOrBuilder {
  public static final SecondaryReportPayload DEFAULT_INSTANCE = new SecondaryReportPayload();
  private static volatile MessageParser PARSER;

  public ProtoList items = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(SecondaryReportPayload.class, DEFAULT_INSTANCE);
  }

  private SecondaryReportPayload() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // No value is stored here: this case always answers 1, and the default branch returns null
        // without recording anything.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SecondaryReportPayload();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SecondaryReportPayload.class) {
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

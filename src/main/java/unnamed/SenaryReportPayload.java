/*
 * A message type that registers its shared default instance when the class loads. The runtime then
 * asks dynamicMethod, by number, for that instance, new instances, builders, message info and a
 * parser that is made only once.
 */
package unnamed;

/** A report payload carried as an extension of ReportMessage2 (see ReportExtensions); the files read no field of it. */
public final class SenaryReportPayload extends GeneratedMessage implements MessageOrBuilder {
  public static final SenaryReportPayload DEFAULT_INSTANCE = new SenaryReportPayload();
  /**
   * Stays null until code 7 first asks for it. It is volatile so that a thread reading it as
   * non-null sees a fully built parser.
   */
  private static volatile MessageParser PARSER;

  static {
    // Runs at class load, so the default instance is registered before anything can ask for it.
    registerDefaultInstance(SenaryReportPayload.class, DEFAULT_INSTANCE);
  }

  private SenaryReportPayload() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Codes are one-based, so code 1 becomes case 0 and code 7 becomes case 6. Code 2, and any
    // code above 7, falls to default and gets null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SenaryReportPayload();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Reads the field once without locking. Only when that read is null does it lock the class
        // and check again, so two threads cannot each make and store a parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SenaryReportPayload.class) {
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

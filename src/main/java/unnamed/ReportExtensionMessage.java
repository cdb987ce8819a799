/*
 * A message with a text, empty by default, and a flags int. Its single shared default instance is
 * registered when the class loads, and the runtime hook hands out instances, builders and one
 * lazily built parser.
 */
package unnamed;

/** One text entry of a report payload; flags holds the presence bit of the text. */
public final class ReportExtensionMessage extends GeneratedMessage implements MessageOrBuilder {
  /**
   * This initializer runs before the static block, so the instance exists when it is registered.
   */
  public static final ReportExtensionMessage DEFAULT_INSTANCE = new ReportExtensionMessage();
  private static volatile MessageParser PARSER;

  public String text = "";
  public int flags;

  static {
    registerDefaultInstance(ReportExtensionMessage.class, DEFAULT_INSTANCE);
  }

  private ReportExtensionMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ReportExtensionMessage();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read avoids the lock once the parser exists, and
        // the second read inside the lock stops two threads from each building one.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ReportExtensionMessage.class) {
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

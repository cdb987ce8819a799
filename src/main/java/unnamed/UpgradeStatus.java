/*
 * Holds the upgrade status number, the show flag and a server timestamp, with runtime operations
 * served by dynamicMethod's numbered cases. The default instance is registered when the class
 * loads, and the parser is built lazily.
 */
package unnamed;

/** Whether to upgrade the app: the status (its number, read with Utils.toEnumValue), whether to show the notice, and the server's time. */
public final class UpgradeStatus extends GeneratedMessage implements MessageOrBuilder {
  public static final UpgradeStatus DEFAULT_INSTANCE = new UpgradeStatus();
  private static volatile MessageParser PARSER;
  public boolean show;
  public int statusCode;
  public long timestamp;

  static {
    registerDefaultInstance(UpgradeStatus.class, DEFAULT_INSTANCE);
  }

  private UpgradeStatus() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Code 1 reports initialized (always 1); 3 gives the message info, 4 a new message, 5 a
    // builder, 6 the default instance and 7 the parser. Code 2 and all other codes return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new UpgradeStatus();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (UpgradeStatus.class) {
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

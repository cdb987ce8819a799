/*
 * A message type with one public upgradeStatus field: a shared default instance is registered when
 * the class loads, and dynamicMethod answers the message runtime's requests by id, making the
 * parser lazily.
 */
package unnamed;

/** The server's answer on whether this version of the app should be upgraded. */
public final class UpgradeStatusResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final UpgradeStatusResponse DEFAULT_INSTANCE = new UpgradeStatusResponse();
  private static volatile MessageParser PARSER;
  public UpgradeStatus upgradeStatus;

  static {
    registerDefaultInstance(UpgradeStatusResponse.class, DEFAULT_INSTANCE);
  }

  private UpgradeStatusResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Ids shift down by one, so id 7 reaches case 6 and returns the parser, while id 2 matches no
    // case and gives null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new UpgradeStatusResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (UpgradeStatusResponse.class) {
            // PARSER is read again under the lock, so two threads that both saw null make only one
            // parser.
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

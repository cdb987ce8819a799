/*
 * Holds a server notification's key, which defaults to the empty string, and its status, which is
 * null until set, as a generated message whose dynamicMethod serves the runtime's numbered
 * requests.
 */
package unnamed;

/** A notification as the server sends it: its key and its status (source, route). */
public final class NotificationEntry extends GeneratedMessage implements MessageOrBuilder {
  public static final NotificationEntry DEFAULT_INSTANCE = new NotificationEntry();
  private static volatile MessageParser PARSER;

  public String key = "";

  public Status2 status;

  static {
    registerDefaultInstance(NotificationEntry.class, DEFAULT_INSTANCE);
  }

  private NotificationEntry() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Code 1 gives 1, meaning the message is always initialized. Codes 3 to 7 give message info, a
    // new instance, a builder, the default instance and the shared parser. Other codes give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new NotificationEntry();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (NotificationEntry.class) {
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

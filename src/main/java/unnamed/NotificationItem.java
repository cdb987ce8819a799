package unnamed;

/** A notification as the server sends it: what it is about (record) and whether it was read. */
public final class NotificationItem extends GeneratedMessage implements MessageOrBuilder {
  public static final NotificationItem DEFAULT_INSTANCE = new NotificationItem();
  private static volatile MessageParser PARSER;
  public String key = "";
  public int readState;
  public Record record;
  /** The notification as the service keys it, with the uri of its target, which a tap opens. */
  public NotificationKey notificationKey;

  static {
    registerDefaultInstance(NotificationItem.class, DEFAULT_INSTANCE);
  }

  private NotificationItem() {}

  /**
   * The key of the system tray group that the notification shows in. No file gives the
   * notifications a group of their own, so each one is its own group, under its key.
   */
  public String getGroupKey() {
    return key;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new NotificationItem();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (NotificationItem.class) {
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

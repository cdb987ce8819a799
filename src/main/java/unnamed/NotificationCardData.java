package unnamed;

/** A message of the app, with the fields that the files use. */
public final class NotificationCardData extends AbstractProto implements MessageOrBuilder {
  public static final NotificationCardData DEFAULT_INSTANCE = new NotificationCardData();
  public static final NotificationCardData defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int bitField0;
  public int flags;
  public String id = "";
  public String label = "";
  public String header = "";
  public String description = "";
  public int readState;
  public int count;
  public boolean isPinned;
  public Object payload;
  public ProtoList summaries = ProtobufArrayList.EMPTY;
  public ProtoList titles = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(NotificationCardData.class, DEFAULT_INSTANCE);
  }

  private NotificationCardData() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new NotificationCardData();
      case 4:
        return new MessageBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (NotificationCardData.class) {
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

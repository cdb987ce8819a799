package unnamed;

/**
 * A menu entry that the server offers for a square or profile: whether it is shown, its title
 * (origin) and the visual element (details) that a tap on it is logged with.
 */
public final class MemberList extends GeneratedMessage implements MessageOrBuilder {
  public static final MemberList DEFAULT_INSTANCE = new MemberList();
  private static volatile MessageParser PARSER;
  public ReportMessage2 details;
  public boolean enabled;
  public TextValue2 origin;

  static {
    registerDefaultInstance(MemberList.class, DEFAULT_INSTANCE);
  }

  private MemberList() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new MemberList();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (MemberList.class) {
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

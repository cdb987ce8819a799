package unnamed;

/** The anchor of a profile header: its type case picks the kind of header (2 to 8), and its value holds that header's display options. */
public final class AnchorData extends GeneratedMessage implements MessageOrBuilder {
  public static final AnchorData DEFAULT = new AnchorData();
  private static volatile MessageParser PARSER;

  public int typeCase;
  public Object value;

  static {
    registerDefaultInstance(AnchorData.class, DEFAULT);
  }

  private AnchorData() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT, "", null);
      case 3:
        return new AnchorData();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (AnchorData.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT);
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

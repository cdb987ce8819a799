package unnamed;

/** A message of the app: a header's text. */
public final class HeaderInfo extends GeneratedMessage implements MessageOrBuilder {
  public static final HeaderInfo DEFAULT_INSTANCE = new HeaderInfo();
  private static volatile MessageParser PARSER;
  public String text = "";

  static {
    registerDefaultInstance(HeaderInfo.class, DEFAULT_INSTANCE);
  }

  private HeaderInfo() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new HeaderInfo();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (HeaderInfo.class) {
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

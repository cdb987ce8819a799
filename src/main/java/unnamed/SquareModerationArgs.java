package unnamed;

/**
 * The argument of the square moderation screen: the square, the title shown in its action bar and
 * the tab that it opens on (a tab number, see Utils.toEnumOrdinal).
 */
public final class SquareModerationArgs extends GeneratedMessage implements MessageOrBuilder {
  public static final SquareModerationArgs DEFAULT_INSTANCE = new SquareModerationArgs();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public int initialTab;
  public String squareId = "";
  public String title = "";

  static {
    registerDefaultInstance(SquareModerationArgs.class, DEFAULT_INSTANCE);
  }

  private SquareModerationArgs() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SquareModerationArgs();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SquareModerationArgs.class) {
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

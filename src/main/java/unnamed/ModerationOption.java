package unnamed;

/**
 * One option of a member moderation sheet (an item of PendingRequestMessage.items): its label and
 * description, the kind of action it takes (actionCase; 4 edits a membership) and the square and
 * member that the action names.
 */
public final class ModerationOption extends GeneratedMessage implements MessageOrBuilder {
  public static final ModerationOption DEFAULT_INSTANCE = new ModerationOption();
  private static volatile MessageParser PARSER;
  public int actionCase;
  public String contentDescription = "";
  public String host = "";
  public TextValue2 text;
  public String token = "";

  static {
    registerDefaultInstance(ModerationOption.class, DEFAULT_INSTANCE);
  }

  private ModerationOption() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ModerationOption();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ModerationOption.class) {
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

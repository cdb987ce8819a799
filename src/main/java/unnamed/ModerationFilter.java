/*
 * A generated message holding a limit, a mode, an enabled flag and a list of tags, with presence
 * bits. dynamicMethod answers runtime requests by code and builds the parser lazily.
 */
package unnamed;

/** Which of a square's held posts a moderation edit is for: up to limit posts of the tags, in a mode. */
public final class ModerationFilter extends GeneratedMessage implements MessageOrBuilder {
  /**
   * Static fields are initialized in order, so this default exists before the static block below
   * registers it.
   */
  public static final ModerationFilter DEFAULT_INSTANCE = new ModerationFilter();
  private static volatile MessageParser PARSER;
  public int presenceBits;
  public int limit;
  public int mode;
  public boolean enabled;
  /**
   * The list starts as the shared empty list, so a new instance holds no tags until some are set.
   */
  public ProtoList tags = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(ModerationFilter.class, DEFAULT_INSTANCE);
  }

  private ModerationFilter() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ModerationFilter();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ModerationFilter.class) {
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

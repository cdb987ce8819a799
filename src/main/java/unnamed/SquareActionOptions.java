package unnamed;

/**
 * What one action of a square's header offers (share, copy link, report, preferences, edit, delete, invite, leave: ScreenMessage's *Options), cached on its own under the action's key. (ActionOptions is the circle button's event, another role under that name.) No file reads a field of it.
 */
public final class SquareActionOptions extends GeneratedMessage implements MessageOrBuilder {
  public static final SquareActionOptions DEFAULT_INSTANCE = new SquareActionOptions();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(SquareActionOptions.class, DEFAULT_INSTANCE);
  }

  private SquareActionOptions() {}

  /** The message's bytes, as the square header cache stores them (CardDataMerger). */
  public byte[] toBytes() {
    return toByteArray();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SquareActionOptions();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SquareActionOptions.class) {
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

/*
 * Message type with no fields, whose shared DEFAULT_INSTANCE is registered when the class loads;
 * dynamicMethod serves requests by number, making instances, builders or a parser.
 */
package unnamed;

/** The options of a card's screen model; the files compare it whole and read no field of it. */
public final class ScreenOptions extends GeneratedMessage implements MessageOrBuilder {
  public static final ScreenOptions DEFAULT_INSTANCE = new ScreenOptions();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(ScreenOptions.class, DEFAULT_INSTANCE);
  }

  private ScreenOptions() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The switch uses method - 1, so method 6 reaches case 5 and returns DEFAULT_INSTANCE; values
    // with no case, such as 2, give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ScreenOptions();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ScreenOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              // PARSER is published only after construction, so a thread that sees it non-null
              // gets a complete parser.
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

/*
 * Wraps one TextElement with a presence bit field, and answers the base class's dynamicMethod
 * requests: the default instance, a new instance, a builder, message info, or one shared parser
 * made on first request.
 */
package unnamed;

/** A text given as one text element; bitField holds the presence bit of the element. */
public final class TextContainer extends GeneratedMessage implements MessageOrBuilder {
  public static final TextContainer DEFAULT_INSTANCE = new TextContainer();
  private static volatile MessageParser PARSER;

  public TextElement text;
  public int bitField;

  static {
    registerDefaultInstance(TextContainer.class, DEFAULT_INSTANCE);
  }

  private TextContainer() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The code is shifted down by one and case 1 is absent, so code 2 and any code outside 1 to 7
    // return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TextContainer();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TextContainer.class) {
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

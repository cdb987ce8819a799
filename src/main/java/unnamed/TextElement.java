/*
 * Holds one plain string, empty by default, and a presence bit field, and answers dynamicMethod
 * requests with its default instance, a new instance, a builder, message info or a parser built
 * once under the class lock.
 */
package unnamed;

/** A piece of plain text; bitField holds the presence bit of the text. */
public final class TextElement extends GeneratedMessage implements MessageOrBuilder {
  public static final TextElement DEFAULT_INSTANCE = new TextElement();
  private static volatile MessageParser PARSER;

  public String text = "";
  public int bitField;

  static {
    registerDefaultInstance(TextElement.class, DEFAULT_INSTANCE);
  }

  private TextElement() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Always reports 1; unlike a memoized flag, nothing here can change it.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TextElement();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TextElement.class) {
            parser = PARSER;
            // The second check under the lock keeps two racing threads from each creating a
            // parser.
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

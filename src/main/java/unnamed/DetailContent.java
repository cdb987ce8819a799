/*
 * A generated message holding two string fields, key and value. dynamicMethod returns, by method
 * minus one, the initialized byte, message info, a new instance, a builder, the default instance
 * or the shared parser.
 */
package unnamed;

/** A labeled value of the people-sheet lookup: a key (an address or a chat url) and its label. */
public final class DetailContent extends GeneratedMessage implements MessageOrBuilder {
  public static final DetailContent DEFAULT_INSTANCE = new DetailContent();
  private static volatile MessageParser PARSER;
  public String key = "";
  public String value = "";

  static {
    registerDefaultInstance(DetailContent.class, DEFAULT_INSTANCE);
  }

  private DetailContent() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // For example, dynamicMethod(6, null) gives DEFAULT_INSTANCE and dynamicMethod(7, null) gives
    // the parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new DetailContent();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          // Double-checked under the class lock, so concurrent first calls still end up with one
          // parser.
          synchronized (DetailContent.class) {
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

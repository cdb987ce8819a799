/*
 * Message class whose dynamicMethod answers numbered requests: a constant byte, message info, a
 * new instance, a builder, the shared default instance, or a parser made on first use; the static
 * block registers the default instance.
 */
package unnamed;

/** How a styled string card's text is shown: its role (TextRole number), presence bit 1. */
public final class StyleInfo extends AbstractProto implements MessageOrBuilder {
  public static final StyleInfo DEFAULT_INSTANCE = new StyleInfo();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public int role;

  private StyleInfo() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    // The ordinal is shifted down by one, so ordinal 1 reaches case 0; ordinal 2 (case 1) and any
    // ordinal outside 1 to 7 return null after the switch.
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new StyleInfo();
      case 4: return new MessageBuilder2(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          // Double-checked locking: the volatile field is read again under the class lock so
          // racing threads end up sharing one parser.
          if (parser == null) {
            synchronized (StyleInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    return null;
  }

  static {
    GeneratedMessage.registerDefaultInstance(StyleInfo.class, DEFAULT_INSTANCE);
  }
}

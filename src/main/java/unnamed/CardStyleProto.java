/*
 * A message of a card's colours. dynamicMethod answers the message runtime by number, and its
 * parser is made once and then shared.
 */
package unnamed;

/** The colours of a card: its background (bit 2 of flags) and its text (bit 1). */
public final class CardStyleProto extends GeneratedMessage implements MessageOrBuilder {
  public static final CardStyleProto DEFAULT_INSTANCE = new CardStyleProto();
  private static volatile MessageParser PARSER;
  public ConfigHolder2 backgroundColor;
  public int flags;
  public ConfigHolder2 textColor;

  static {
    registerDefaultInstance(CardStyleProto.class, DEFAULT_INSTANCE);
  }

  private CardStyleProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Numbers are shifted down by one; number 2 and any number without a case fall to default and
    // give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CardStyleProto();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile and read again under the class lock, so only the first caller builds
        // it.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CardStyleProto.class) {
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

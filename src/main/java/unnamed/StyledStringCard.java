/*
 * Message of a styled string card with a header binding, a layout and style information. Its
 * dispatch method answers the same numbered requests as the app's other messages, building the
 * parser once under the class lock.
 */
package unnamed;

public final class StyledStringCard extends AbstractProto implements MessageOrBuilder {
  /**
   * Must stay declared above EXTENSION and the static block: static initializers run in text
   * order, and both read this instance.
   */
  public static final StyledStringCard DEFAULT_INSTANCE = new StyledStringCard();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public TextBinding header;
  public ProfileMessage4 layout;
  /** How the text is shown (presence bit 4). */
  public StyleInfo styleInfo;
  /** Carried on a card (PageRequest) under its card type number, STYLED_STRING_CARD. */
  public static final Descriptor EXTENSION = GeneratedMessage.L(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 147391576, ExtensionType.MESSAGE);

  private StyledStringCard() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    // Ordinal minus one picks the case; ordinals with no case, ordinal 2 among them, return null
    // after the switch.
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new StyledStringCard();
      case 4: return new MessageBuilder2(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          // Checked again inside the lock so that only one InstanceParser is ever stored, even
          // when threads race here.
          if (parser == null) {
            synchronized (StyledStringCard.class) {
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
    GeneratedMessage.registerDefaultInstance(StyledStringCard.class, DEFAULT_INSTANCE);
  }
}

/*
 * Keeps one shared default instance, registered at class load. dynamicMethod answers runtime
 * requests by ordinal and creates the parser once, on first need.
 */
package unnamed;

/** What a card's secondary layout binds: the card section, its display ranges and view mode (bits of bitField: 1 card, 2 options, 4 secondaryOptions, 8 viewMode). */
public final class CardBindingData extends GeneratedMessage implements MessageOrBuilder {
  public static final CardBindingData DEFAULT_INSTANCE = new CardBindingData();
  private static volatile MessageParser PARSER;
  public int bitField;
  public PageSection card;
  public Range2 options;
  public Range2 secondaryOptions;
  public TileStyle viewMode;

  private CardBindingData() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    // Ordinals 1 and 3 to 7 are handled; 2 and any other fall through to the final null.
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new CardBindingData();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (CardBindingData.class) {
              parser = PARSER;
              // The check is repeated under the lock so that threads racing past the first null
              // check still build only one parser.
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
    // The field initializer above runs first in textual order, so a non-null instance is
    // registered here.
    GeneratedMessage.registerDefaultInstance(CardBindingData.class, DEFAULT_INSTANCE);
  }
}

/*
 * Defines a message that holds a RectMessage called bounds and an int revision. dynamicMethod
 * hands out the marker byte, message info, a fresh instance, a builder, the shared default
 * instance or the parser, depending on the ordinal.
 */
package unnamed;

public final class BoundsHolderMessage extends GeneratedMessage implements MessageOrBuilder {
  public RectMessage bounds;
  public int revision;
  public static final BoundsHolderMessage DEFAULT_INSTANCE = new BoundsHolderMessage();
  private static volatile MessageParser PARSER;

  private BoundsHolderMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "", "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new BoundsHolderMessage();
      case 4: return new MessageBuilder((boolean[]) null, (float[]) null, (short[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          // This is double-checked locking. The volatile PARSER is read once into a local. Only
          // when that local is null does the thread lock the class and check again, so at most one
          // InstanceParser is stored even when first calls race.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (BoundsHolderMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(BoundsHolderMessage.class, DEFAULT_INSTANCE);
  }
}

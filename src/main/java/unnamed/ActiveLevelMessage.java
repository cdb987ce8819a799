/*
 * Defines a message type with a boolean and an int field. Its dynamicMethod turns a request
 * ordinal into one of several results: a marker byte, message info, a new empty instance, a
 * builder, the shared default instance or a lazily created parser. The static block registers
 * DEFAULT_INSTANCE when the class loads.
 */
package unnamed;

public final class ActiveLevelMessage extends GeneratedMessage implements MessageOrBuilder {
  public boolean active;
  public int level;
  public static final ActiveLevelMessage DEFAULT_INSTANCE = new ActiveLevelMessage();
  private static volatile MessageParser PARSER;

  private ActiveLevelMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    // The case is chosen by ordinal minus one, so ordinal 1 reaches case 0 and ordinal 7 reaches
    // case 6. Ordinal 2, and any ordinal not listed, falls through to the final return null.
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "", "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new ActiveLevelMessage();
      case 4: return new MessageBuilder((short[][][]) null, (float[][][]) null, (short[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ActiveLevelMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(ActiveLevelMessage.class, DEFAULT_INSTANCE);
  }
}

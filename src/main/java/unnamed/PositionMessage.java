/*
 * Defines a message with a single Timestamp2 field, position. Requests are dispatched by ordinal
 * as in the other message classes.
 */
package unnamed;

public final class PositionMessage extends GeneratedMessage implements MessageOrBuilder {
  public Timestamp2 position;
  public static final PositionMessage DEFAULT_INSTANCE = new PositionMessage();
  private static volatile MessageParser PARSER;

  private PositionMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new PositionMessage();
      case 4: return new MessageBuilder((float[][]) null, (short[][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (PositionMessage.class) {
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
    // DEFAULT_INSTANCE is declared above this block, and static initializers run in textual order.
    // It is therefore already built when it is registered.
    GeneratedMessage.registerDefaultInstance(PositionMessage.class, DEFAULT_INSTANCE);
  }
}

/*
 * Defines a message with two Timestamp2 fields, startPoint and endPoint. Requests are dispatched
 * by ordinal to info, instances, builder, default instance or a shared parser.
 */
package unnamed;

public final class RangeMessage extends GeneratedMessage implements MessageOrBuilder {
  public Timestamp2 startPoint;
  public Timestamp2 endPoint;
  public static final RangeMessage DEFAULT_INSTANCE = new RangeMessage();
  private static volatile MessageParser PARSER;

  private RangeMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "", "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      // Each call returns a new object whose two Timestamp2 fields are null. It is separate from
      // DEFAULT_INSTANCE.
      case 3: return new RangeMessage();
      case 4: return new MessageBuilder((boolean[]) null, (int[]) null, (byte[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (RangeMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(RangeMessage.class, DEFAULT_INSTANCE);
  }
}

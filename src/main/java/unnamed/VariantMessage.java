/*
 * Defines a message with an int kind and an untyped Object value. The message info lists six
 * payload classes, including PositionMessage and RangeMessage. Requests are dispatched by ordinal
 * minus one to info, instances, builder, default instance or a shared parser.
 */
package unnamed;

public final class VariantMessage extends GeneratedMessage implements MessageOrBuilder {
  /**
   * A new instance starts with kind 0 and value null.
   */
  public int kind = 0;
  public Object value;
  public static final VariantMessage DEFAULT_INSTANCE = new VariantMessage();
  private static volatile MessageParser PARSER;

  private VariantMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          // Six classes follow the two strings in args. They are the only class literals passed to
          // buildMessageInfo for this type.
          Object[] args = { "", "", EmptyPayload.class, PositionMessage.class, RangeMessage.class, MetricPayload.class, ValuePayload.class, TimePayload.class };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new VariantMessage();
      case 4: return new MessageBuilder((float[][][]) null, (int[][][]) null, (byte[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (VariantMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(VariantMessage.class, DEFAULT_INSTANCE);
  }
}

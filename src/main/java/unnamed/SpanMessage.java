/*
 * Defines a message with two Timestamp2 bounds, lower and upper. dynamicMethod returns info,
 * instances, a builder, the default instance or a lazily made parser, depending on the ordinal.
 */
package unnamed;

public final class SpanMessage extends GeneratedMessage implements MessageOrBuilder {
  public Timestamp2 lower;
  public Timestamp2 upper;
  public static final SpanMessage DEFAULT_INSTANCE = new SpanMessage();
  private static volatile MessageParser PARSER;

  private SpanMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "", "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new SpanMessage();
      case 4: return new MessageBuilder((short[][]) null, (char[][]) null, (byte[]) null);
      // The same DEFAULT_INSTANCE object is returned on every call. It is shared by all callers,
      // unlike the fresh instance from case 3.
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (SpanMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(SpanMessage.class, DEFAULT_INSTANCE);
  }
}

/*
 * Defines a message holding a name string and a public bitField0_ int. Requests are dispatched by
 * ordinal to info, instances, a builder, the default instance or a shared parser.
 */
package unnamed;

public final class NamedMessage extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0_;
  public String name = "";
  public static final NamedMessage DEFAULT_INSTANCE = new NamedMessage();
  private static volatile MessageParser PARSER;

  private NamedMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new NamedMessage();
      // This is the two-argument MessageBuilder overload. The array-type casts select it, and both
      // arguments are null.
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (NamedMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(NamedMessage.class, DEFAULT_INSTANCE);
  }
}

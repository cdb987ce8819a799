/*
 * Defines a message made of three nested messages: a SpanMessage header, a VariantMessage body and
 * a PairMessage footer. Each starts as null. dynamicMethod serves message info, instances, a
 * builder, the default instance and a shared parser, depending on the ordinal.
 */
package unnamed;

public final class CompositeMessage extends GeneratedMessage implements MessageOrBuilder {
  public SpanMessage header;
  public VariantMessage body;
  public PairMessage footer;
  public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
  private static volatile MessageParser PARSER;

  private CompositeMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "", "", "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new CompositeMessage();
      // The null casts only pick which MessageBuilder constructor overload is called. Every
      // argument actually passed is null.
      case 4: return new MessageBuilder((boolean[]) null, (short[]) null, (char[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (CompositeMessage.class) {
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
    GeneratedMessage.registerDefaultInstance(CompositeMessage.class, DEFAULT_INSTANCE);
  }
}

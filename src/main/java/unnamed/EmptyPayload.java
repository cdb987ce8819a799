/*
 * Keeps one shared default instance, registered through registerDefaultInstance when the class
 * loads; dynamicMethod answers the runtime by method number with that default, new instances, a
 * builder, or a parser created once.
 */
package unnamed;

/** A message with no fields, the empty case of VariantMessage's value. */
public final class EmptyPayload extends GeneratedMessage implements MessageOrBuilder {
  public static final EmptyPayload INSTANCE = new EmptyPayload();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(EmptyPayload.class, INSTANCE);
  }

  private EmptyPayload() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Shifted by one: method 7 reaches case 6, and method 2 or any unlisted number returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(INSTANCE, "", null);
      case 3:
        return new EmptyPayload();
      case 4:
        return new MessageBuilder();
      case 5:
        return INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (EmptyPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}

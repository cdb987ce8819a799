/*
 * Holds one list of strings, which starts as the shared empty list. dynamicMethod answers requests
 * by number with one of these: the initialized flag, the message info, a fresh instance, a
 * builder, the shared default instance, or a parser that is made only once.
 */
package unnamed;

/** A list of names, one string each (the component names of a ComponentList). */
public final class StringListProto extends GeneratedMessage implements MessageOrBuilder {
  public static final StringListProto DEFAULT_INSTANCE = new StringListProto();
  public static final StringListProto defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public ProtoList values = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(StringListProto.class, DEFAULT_INSTANCE);
  }

  private StringListProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The switch is on method minus 1, so method 1 reaches case 0. Method 2 and any number outside
    // 1 and 3 to 7 fall to default and return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new StringListProto();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile and is checked again under the class lock. This way concurrent first
        // calls build a single InstanceParser, and every thread sees it fully set.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (StringListProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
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

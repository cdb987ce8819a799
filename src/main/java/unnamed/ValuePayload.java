/*
 * Declares a message with a timestamp field whose default instance is registered when the class
 * loads. Its dynamicMethod answers the runtime's requests for new instances, builders, the default
 * instance and one shared parser.
 */
package unnamed;

/** A message of the app; the message files use no field of it. */
public final class ValuePayload extends GeneratedMessage implements MessageOrBuilder {
  public Timestamp2 timestamp;
  public static final ValuePayload DEFAULT_INSTANCE = new ValuePayload();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(ValuePayload.class, DEFAULT_INSTANCE);
  }

  private ValuePayload() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The request number less one picks the case, so any number with no case, such as 2, gets
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ValuePayload();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ValuePayload.class) {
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

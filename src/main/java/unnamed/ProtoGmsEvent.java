/*
 * Holds an apiCode, a statusCode and their bitField, plus a default instance registered when the
 * class loads.
 */
package unnamed;

/** A message of the app, with the fields that the event encoder writes. */
public final class ProtoGmsEvent extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoGmsEvent DEFAULT_INSTANCE = new ProtoGmsEvent();
  private static volatile MessageParser PARSER;
  public int apiCode;
  public int bitField;
  public int statusCode;

  static {
    registerDefaultInstance(ProtoGmsEvent.class, DEFAULT_INSTANCE);
  }

  private ProtoGmsEvent() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Subtracting one maps method 1 to case 0. Methods 1 and 3 to 7 get the byte 1, the message
    // info, a new instance, a new builder, the default and the parser; anything else gets null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoGmsEvent();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoGmsEvent.class) {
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

/*
 * A message with no fields, whose single default instance is registered when the class loads.
 * dynamicMethod hands out that instance, fresh ones, a builder or a shared parser on the runtime's
 * request.
 */
package unnamed;

/** The answer to muting a profile; its callers read no field. */
public final class MuteResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final MuteResponse DEFAULT_INSTANCE = new MuteResponse();
  private static volatile MessageParser PARSER;

  static {
    // Field initializers run before this block in text order, so DEFAULT_INSTANCE is already built
    // when it is registered here.
    registerDefaultInstance(MuteResponse.class, DEFAULT_INSTANCE);
  }

  private MuteResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new MuteResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (MuteResponse.class) {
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

/*
 * A message of a bit field, an int code and a duration in milliseconds; dynamicMethod maps its
 * argument minus one to the init flag, a new instance, a builder, the default instance or a shared
 * parser built on first use.
 */
package unnamed;

/** A message of the app, with the fields that the event encoder writes. */
public final class ProtoDurationEvent extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoDurationEvent DEFAULT_INSTANCE = new ProtoDurationEvent();
  private static volatile MessageParser PARSER;
  public int bitField;
  public int code;
  public long durationMs;

  static {
    registerDefaultInstance(ProtoDurationEvent.class, DEFAULT_INSTANCE);
  }

  private ProtoDurationEvent() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Argument 2 and any argument outside 1 to 7 fall to the default and return null; argument 1
    // always returns 1.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoDurationEvent();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoDurationEvent.class) {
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

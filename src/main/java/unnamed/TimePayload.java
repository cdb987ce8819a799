/*
 * Wraps a single Timestamp2, null until assigned, with a shared default instance and a lazily made
 * parser reached through dynamicMethod.
 */
package unnamed;

/** A message of the app: the point in time of an event variant of kind 7. */
public final class TimePayload extends GeneratedMessage implements MessageOrBuilder {
  public Timestamp2 timestamp;
  public static final TimePayload DEFAULT_INSTANCE = new TimePayload();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(TimePayload.class, DEFAULT_INSTANCE);
  }

  private TimePayload() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The id is shifted down by one before the switch: id 1 returns 1, id 7 returns the parser,
    // and ids 2 or 8 and above return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TimePayload();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Read once into a local so that the volatile field is not read again after the null
        // check.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TimePayload.class) {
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

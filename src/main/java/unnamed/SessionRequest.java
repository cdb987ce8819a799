/*
 * Declares a message type whose only field is its items list. It registers a shared default
 * instance, reachable under two names. dynamicMethod maps the runtime's numbered requests to a
 * constant, a new instance, a builder or the lazily made parser.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class SessionRequest extends AbstractProto implements MessageOrBuilder {
  public static final SessionRequest DEFAULT_INSTANCE = new SessionRequest();
  /**
   * The same object as DEFAULT_INSTANCE under a second name, not a copy.
   */
  public static final SessionRequest defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  /**
   * Starts as the shared empty list, so a new request has no items until a list is assigned.
   */
  public ProtoList items = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(SessionRequest.class, DEFAULT_INSTANCE);
  }

  private SessionRequest() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SessionRequest();
      case 4:
        // The casts fix which constructor of MessageBuilder2 receives the two nulls.
        return new MessageBuilder2((byte[]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SessionRequest.class) {
            parser = PARSER;
            // Re-read under the lock so that only the first of several racing threads creates the
            // parser.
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

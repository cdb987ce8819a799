/*
 * A message with no fields; dynamicMethod answers numbered requests with the initialized flag, its
 * info, a new instance, a builder, the default instance or a lazily built parser.
 */
package unnamed;

/** The answer to a change of friendship status; its callers read no field. */
public final class FriendshipStatusResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final FriendshipStatusResponse DEFAULT_INSTANCE = new FriendshipStatusResponse();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(FriendshipStatusResponse.class, DEFAULT_INSTANCE);
  }

  private FriendshipStatusResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Requests are shifted down by one, so request 1 is case 0; request 2 and unknown requests
    // give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new FriendshipStatusResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (FriendshipStatusResponse.class) {
            // Read again under the lock so that two racing threads don't each build a parser.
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

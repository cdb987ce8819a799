/*
 * Declares an empty request message, registers its default instance when the class loads, and
 * serves the message runtime's numbered requests in dynamicMethod.
 */
package unnamed;

/** Asks for the viewer's following circle, made when it does not exist yet. */
public final class CreateOrReadFollowingCircleRequest extends GeneratedMessage implements MessageOrBuilder {
  public static final CreateOrReadFollowingCircleRequest DEFAULT_INSTANCE = new CreateOrReadFollowingCircleRequest();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(CreateOrReadFollowingCircleRequest.class, DEFAULT_INSTANCE);
  }

  private CreateOrReadFollowingCircleRequest() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method ids are shifted down by one; id 1 always returns 1, and id 2 or any id outside 1 and
    // 3 to 7 returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CreateOrReadFollowingCircleRequest();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CreateOrReadFollowingCircleRequest.class) {
            // Read again inside the lock, so a parser stored by another thread is reused rather
            // than replaced.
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

/*
 * Defines the empty answer message, registers its default instance on class load, and answers
 * numbered runtime requests through dynamicMethod.
 */
package unnamed;

/** The answer to CreateOrReadFollowingCircleRequest; its callers read no field. */
public final class CreateOrReadFollowingCircleResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final CreateOrReadFollowingCircleResponse DEFAULT_INSTANCE = new CreateOrReadFollowingCircleResponse();
  /**
   * Volatile and lazily filled: stays null until method 7 asks for a parser, then holds the one
   * built from DEFAULT_INSTANCE.
   */
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(CreateOrReadFollowingCircleResponse.class, DEFAULT_INSTANCE);
  }

  private CreateOrReadFollowingCircleResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CreateOrReadFollowingCircleResponse();
      case 4:
        // Method 5 yields a fresh MessageBuilder, while method 4 yields a new empty message and
        // method 6 the shared default.
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CreateOrReadFollowingCircleResponse.class) {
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

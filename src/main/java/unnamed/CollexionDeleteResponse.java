/*
 * An empty response message with no fields. It has only its default instance, the registration of
 * that instance, and the dynamicMethod dispatch that hands out message info, new instances, a
 * builder and one shared parser.
 */
package unnamed;

/** The answer to a collexion delete request; the files use no field of it. */
public final class CollexionDeleteResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final CollexionDeleteResponse DEFAULT_INSTANCE = new CollexionDeleteResponse();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(CollexionDeleteResponse.class, DEFAULT_INSTANCE);
  }

  private CollexionDeleteResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Returns a constant 1 because, unlike the request classes, this message keeps no memoized
        // flag.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CollexionDeleteResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // The parser is built at most once; the second read inside the lock catches a thread that
        // has already won the race.
        if (parser == null) {
          synchronized (CollexionDeleteResponse.class) {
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

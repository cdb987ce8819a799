/*
 * Holds the one string squareId that CreateSquareTask reads from the CreateSquare reply. The
 * message runtime reaches it only through dynamicMethod, which gives out new instances, builders,
 * the shared DEFAULT_INSTANCE or one parser made when first asked for.
 */
package unnamed;

/** The answer of the squares service's CreateSquare method (CreateSquareTask): the new square's id. */
public final class CreateSquareResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final CreateSquareResponse DEFAULT_INSTANCE = new CreateSquareResponse();
  /**
   * It is written once under the class lock and read without it; volatile makes the finished
   * parser visible to other threads.
   */
  private static volatile MessageParser PARSER;
  public String squareId = "";

  static {
    registerDefaultInstance(CreateSquareResponse.class, DEFAULT_INSTANCE);
  }

  private CreateSquareResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method ids count from 1, so case 0 is method 1; method 2 and unknown ids fall to default and
    // give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CreateSquareResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CreateSquareResponse.class) {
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

package unnamed;

/**
 * The request of the squares service's CreateSquare method (CreateSquareTask): the new square's
 * name, its visibility (the position of the form's visibility choice: 0 private, 1 public), and
 * whether only the people of the account's domain may join.
 */
public final class CreateSquareRequest extends GeneratedMessage implements MessageOrBuilder {
  public static final CreateSquareRequest DEFAULT_INSTANCE = new CreateSquareRequest();
  private static volatile MessageParser PARSER;
  public String name = "";
  public boolean restrictToDomain;
  public int visibility;

  static {
    registerDefaultInstance(CreateSquareRequest.class, DEFAULT_INSTANCE);
  }

  private CreateSquareRequest() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new CreateSquareRequest();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CreateSquareRequest.class) {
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

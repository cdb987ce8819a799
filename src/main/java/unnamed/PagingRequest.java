/*
 * The class keeps one default instance, registered when the class loads, and dynamicMethod answers
 * the message base class by number, creating the parser lazily.
 */
package unnamed;

/** An extendable message with no fields of its own; it carries extensions. */
public final class PagingRequest extends AbstractProto implements MessageOrBuilder {
  public static final PagingRequest DEFAULT_INSTANCE = new PagingRequest();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(PagingRequest.class, DEFAULT_INSTANCE);
  }

  private PagingRequest() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method 1 (case 0) always reports 1; case 1 has no branch, so method 2 gets null like any
    // unknown number.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new PagingRequest();
      case 4:
        // Unlike the other messages here, its builder is a MessageBuilder2, made with two null
        // char arrays.
        return new MessageBuilder2((char[]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (PagingRequest.class) {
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

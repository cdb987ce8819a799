/*
 * Message holding one error-type number and its presence bits. dynamicMethod serves the message
 * runtime's numbered requests using the default instance registered in the static block.
 */
package unnamed;

/** What a failed create-post call tells of its failure: the error type's number. */
public final class PostErrorDetails extends GeneratedMessage implements MessageOrBuilder {
  public static final PostErrorDetails DEFAULT_INSTANCE = new PostErrorDetails();
  private static volatile MessageParser PARSER;
  public int presenceBits;
  public int errorType;

  static {
    registerDefaultInstance(PostErrorDetails.class, DEFAULT_INSTANCE);
  }

  private PostErrorDetails() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Cases sit at method minus one, so method 1 gives the initialized flag 1 and method 2 matches
    // no case and gives null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new PostErrorDetails();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          // The field is read again under the class lock, so concurrent first calls still share
          // one parser.
          synchronized (PostErrorDetails.class) {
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

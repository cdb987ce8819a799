/*
 * A message with an attachment, a session and a bit field, whose single default instance is
 * registered when the class loads. dynamicMethod answers the runtime's numbered requests with that
 * instance, new instances, a builder or a shared parser.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class InsertMediaResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final InsertMediaResponse DEFAULT_INSTANCE = new InsertMediaResponse();
  private static volatile MessageParser PARSER;
  public MediaAttachment attachment;
  public int bitField;
  public SessionInfo session;

  static {
    registerDefaultInstance(InsertMediaResponse.class, DEFAULT_INSTANCE);
  }

  private InsertMediaResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Requests count from 1, so case 0 is request 1; request 2 has no case and, like any unknown
    // number, gets null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new InsertMediaResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is made lazily with double-checked locking: the volatile field is read once,
        // then again under the class lock, so concurrent first callers share one parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (InsertMediaResponse.class) {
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

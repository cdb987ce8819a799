/*
 * Gives the message support code the parts of an empty post moderation answer: one shared default
 * instance, fresh instances and builders, and a single parser made lazily for all threads.
 */
package unnamed;

/** The answer to a moderation action on a post; its callers read no field. */
public final class ModerationResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final ModerationResponse DEFAULT_INSTANCE = new ModerationResponse();
  /**
   * Stays null until the first parser request; volatile so that a parser set under the class lock
   * is seen by threads that read it without the lock.
   */
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(ModerationResponse.class, DEFAULT_INSTANCE);
  }

  private ModerationResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ModerationResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ModerationResponse.class) {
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

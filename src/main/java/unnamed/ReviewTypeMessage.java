/*
 * Holds one number with its presence bits and answers the message runtime's numbered requests in
 * dynamicMethod, with a shared default instance and a parser built on first use.
 */
package unnamed;

/** How a square holds posts for review (GetSquare's answer): the ReviewType number, if present. */
public final class ReviewTypeMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final ReviewTypeMessage DEFAULT_INSTANCE = new ReviewTypeMessage();
  private static volatile MessageParser PARSER;
  /** Presence bits: 2 marks number as present. */
  public int bitField0;
  /**
   * Defaults to 0, so the value alone cannot tell an absent number from a set 0; read it together
   * with the presence bit.
   */
  public int number;

  static {
    registerDefaultInstance(ReviewTypeMessage.class, DEFAULT_INSTANCE);
  }

  private ReviewTypeMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // A fixed answer: this message keeps no stored initialized flag, so the argument is
        // ignored here and in the default branch.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ReviewTypeMessage();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ReviewTypeMessage.class) {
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

/*
 * A message with one error type number and its presence bits, registered when the class loads. The
 * runtime reaches it through dynamicMethod, which hands out instances, a builder and a parser made
 * once.
 */
package unnamed;

/** What a failed square membership edit tells of its failure: the error type's number. */
public final class MembershipErrorDetails extends GeneratedMessage implements MessageOrBuilder {
  public static final MembershipErrorDetails DEFAULT_INSTANCE = new MembershipErrorDetails();
  private static volatile MessageParser PARSER;
  public int presenceBits;
  public int errorType;

  static {
    registerDefaultInstance(MembershipErrorDetails.class, DEFAULT_INSTANCE);
  }

  private MembershipErrorDetails() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      // Returns the constant 1 for id 1, as no field holds a memoized value; the default branch
      // likewise returns null without storing anything.
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new MembershipErrorDetails();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (MembershipErrorDetails.class) {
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

/*
 * A message of four int fields, all starting at zero, that answers the message runtime through
 * dynamicMethod with one shared default instance and parser.
 */
package unnamed;

/** The client flow that a log request belongs to: the feature, its state and the status. */
public final class OwnerMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final OwnerMessage DEFAULT_INSTANCE = new OwnerMessage();
  private static volatile MessageParser PARSER;
  public int featureNumber;
  public int presenceBits;
  public int stateIndex;
  public int status;

  static {
    registerDefaultInstance(OwnerMessage.class, DEFAULT_INSTANCE);
  }

  private OwnerMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Case 0 always answers 1 here; method 2 and anything outside 1 to 7 return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new OwnerMessage();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile parser is read once unlocked and again under the class lock, so racing
        // first callers build only one InstanceParser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (OwnerMessage.class) {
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

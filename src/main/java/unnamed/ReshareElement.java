/*
 * A message carrying a flag record and a bit field, with a default instance registered at class
 * load and a dispatch method for the message runtime.
 */
package unnamed;

/** Whether a post may be reshared, as the post cache keeps it. */
public final class ReshareElement extends GeneratedMessage implements MessageOrBuilder {
  public static final ReshareElement DEFAULT_INSTANCE = new ReshareElement();
  private static volatile MessageParser PARSER;
  public int bitField;
  public ProtoFlagRecord flag;

  static {
    registerDefaultInstance(ReshareElement.class, DEFAULT_INSTANCE);
  }

  private ReshareElement() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Case 0 returns a constant 1 instead of a memoized byte, and unlisted numbers such as method
    // 2 fall to default and return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ReshareElement();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ReshareElement.class) {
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

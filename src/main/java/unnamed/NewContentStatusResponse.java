/*
 * A message holding one status number with a presence bit; dynamicMethod answers the message
 * runtime's requests for its default instance, builders, fresh instances and a lazily made parser.
 */
package unnamed;

/** Whether a saved search has new content: status (a FollowState number), present when bit 2 of bitField is set. */
public final class NewContentStatusResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final NewContentStatusResponse DEFAULT_INSTANCE = new NewContentStatusResponse();
  private static volatile MessageParser PARSER;
  public int bitField;
  public int status;

  static {
    registerDefaultInstance(NewContentStatusResponse.class, DEFAULT_INSTANCE);
  }

  private NewContentStatusResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Ids are shifted down by one before matching, so id 1 returns the byte 1, id 4 a new instance
    // and id 6 the shared default; id 2 and unknown ids return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new NewContentStatusResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (NewContentStatusResponse.class) {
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

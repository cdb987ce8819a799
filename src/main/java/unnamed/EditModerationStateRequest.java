/*
 * Holds detail and profile beside presenceBits. dynamicMethod serves the runtime, and its parser
 * is made on the first request for one. The static block registers the eagerly built default
 * instance.
 */
package unnamed;

/**
 * The request of the editmoderationstate RPC: the client's details and the moderation edit (the
 * held posts it is for and their new state).
 */
public final class EditModerationStateRequest extends GeneratedMessage implements MessageOrBuilder {
  public static final EditModerationStateRequest DEFAULT_INSTANCE = new EditModerationStateRequest();
  private static volatile MessageParser PARSER;
  public int presenceBits;
  public DetailRecord detail;
  public Profile2 profile;

  static {
    registerDefaultInstance(EditModerationStateRequest.class, DEFAULT_INSTANCE);
  }

  private EditModerationStateRequest() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Case 0 always reports initialized (1). Case 2 gives message info with an empty info string
    // and no objects. Method 2 and codes past 7 give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new EditModerationStateRequest();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Checked twice on the volatile PARSER, the second time under the class lock, so at most
        // one parser is ever stored.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (EditModerationStateRequest.class) {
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

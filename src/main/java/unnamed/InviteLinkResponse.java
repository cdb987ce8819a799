/*
 * Holds a square's invite link with a bit field of presence flags, and one default instance
 * registered when the class loads. dynamicMethod answers numbered requests with the initialization
 * state, message info, a new instance or builder, the default instance, or a parser built on first
 * use.
 */
package unnamed;

/** A square's invite link, present when bit 2 of bitField is set. */
public final class InviteLinkResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final InviteLinkResponse DEFAULT_INSTANCE = new InviteLinkResponse();
  private static volatile MessageParser PARSER;
  public int bitField;
  public String link = "";

  static {
    registerDefaultInstance(InviteLinkResponse.class, DEFAULT_INSTANCE);
  }

  private InviteLinkResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Request 1 reports 1, meaning initialized, without any memoized state; request 2 and numbers
    // outside 1 to 7 return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new InviteLinkResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          // PARSER is volatile and is read again under the class lock, so a thread that sees it
          // set gets a fully built parser and racing threads end up sharing one.
          synchronized (InviteLinkResponse.class) {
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

/*
 * Wraps an optional sessionInfo with its presence bits. dynamicMethod answers the runtime's
 * numbered requests, and the static block registers the default instance.
 */
package unnamed;

/** The answer of the editmoderationstate RPC: the session it was made in. */
public final class EditModerationStateResponse extends GeneratedMessage implements MessageOrBuilder {
  public static final EditModerationStateResponse DEFAULT_INSTANCE = new EditModerationStateResponse();
  /**
   * Built eagerly. DEFAULT_INSTANCE is declared first, and static fields initialize in text order,
   * so the parser is built on a non-null instance.
   */
  public static final MessageParser PARSER = new InstanceParser(DEFAULT_INSTANCE);
  public int presenceBits;
  public SessionInfo sessionInfo;

  static {
    registerDefaultInstance(EditModerationStateResponse.class, DEFAULT_INSTANCE);
  }

  private EditModerationStateResponse() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new EditModerationStateResponse();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return PARSER;
      default:
        return null;
    }
  }
}

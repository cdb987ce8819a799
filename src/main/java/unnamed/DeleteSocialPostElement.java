/*
 * A generated message with a boolean flag and a list field. dynamicMethod, keyed by method minus
 * one, returns the initialized byte, message info, a new instance, a builder, the default instance
 * or one lazily created parser shared by all callers.
 */
package unnamed;

/** Whether a post can be deleted, and the items of its delete element; a message of the app. */
public final class DeleteSocialPostElement extends GeneratedMessage implements MessageOrBuilder {
  public static final DeleteSocialPostElement DEFAULT_INSTANCE = new DeleteSocialPostElement();
  private static volatile MessageParser PARSER;
  public boolean enabled;
  /**
   * Every instance starts out pointing at the one shared ProtobufArrayList.EMPTY rather than at a
   * list of its own.
   */
  public ProtoList theme = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(DeleteSocialPostElement.class, DEFAULT_INSTANCE);
  }

  private DeleteSocialPostElement() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Always answers 1; no initialized state is memoized here.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new DeleteSocialPostElement();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          // Checked again under the lock, so racing threads still share a single parser.
          synchronized (DeleteSocialPostElement.class) {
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

/*
 * Holds the two id lists of a post moderation as message fields and answers the message support
 * code's requests by number: a constant initialized flag, the field info, new instances, builders,
 * the default instance and a lazily built parser.
 */
package unnamed;

/**
 * The people a post moderation acts on (RemoveReportAndBanPostMenuMixin): ids, and extraIds
 * besides them.
 */
public final class ModerationTargets extends GeneratedMessage implements MessageOrBuilder {
  /**
   * Both lists start as the same shared empty list, so default and fresh messages hold that one
   * reference until a list is replaced.
   */
  public ProtoList ids = ProtobufArrayList.EMPTY;
  public ProtoList extraIds = ProtobufArrayList.EMPTY;
  public static final ModerationTargets DEFAULT_INSTANCE = new ModerationTargets();
  private static volatile MessageParser PARSER;

  private ModerationTargets() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new ModerationTargets();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ModerationTargets.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    // Any number without a case above, such as 2, yields null.
    return null;
  }

  static {
    GeneratedMessage.registerDefaultInstance(ModerationTargets.class, DEFAULT_INSTANCE);
  }
}

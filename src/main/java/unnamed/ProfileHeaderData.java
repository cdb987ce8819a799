package unnamed;

/**
 * The profile data that an account keeps under its header extension, read by ProfileHeaderRequestFunction
 * (left out): its primary action. The header card's own data, which the profile screen binds, is
 * LayoutMessage2 (ProfileHeaderDataSubscriptionCallbacks).
 */
public final class ProfileHeaderData extends GeneratedMessage implements MessageOrBuilder {
  public static final ProfileHeaderData DEFAULT_INSTANCE = new ProfileHeaderData();
  public static final Descriptor extension;
  private static volatile MessageParser PARSER;

  public PrimaryAction primaryAction;
  public int bitField0_;

  static {
    registerDefaultInstance(ProfileHeaderData.class, DEFAULT_INSTANCE);
    extension = newSingularGeneratedExtension(ExtendableMessage.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 197410002, ExtensionType.MESSAGE);
  }

  private ProfileHeaderData() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProfileHeaderData();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProfileHeaderData.class) {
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

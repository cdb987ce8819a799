/*
 * Carries the profile id for a profile header as a message whose parser is fixed at class load.
 * The static block makes the default instance and registers it, then asks dynamicMethod for the
 * parser, so PARSER and the lazily filled parser field end up the same object.
 */
package unnamed;

/** The arguments of a profile's header: the profile whose header is shown. Bit 1 of bitField0 marks profileId. */
public final class ProfileHeaderArgs extends GeneratedMessage implements MessageOrBuilder {
  public static final ProfileHeaderArgs DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  public static final MessageParser PARSER;
  public int bitField0;
  public String profileId = "";

  private ProfileHeaderArgs() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProfileHeaderArgs();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser result = parser;
        if (result == null) {
          synchronized (ProfileHeaderArgs.class) {
            result = parser;
            if (result == null) {
              result = new InstanceParser(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      default:
        return null;
    }
  }

  static {
    // DEFAULT_INSTANCE must be set before the call with code 7, because that branch builds its
    // parser from it.
    ProfileHeaderArgs instance = new ProfileHeaderArgs();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ProfileHeaderArgs.class, instance);
    PARSER = (MessageParser) instance.dynamicMethod(7, null);
  }
}

/*
 * Holds a profile's location and sync fields as a message whose dynamicMethod serves the runtime:
 * it answers by method code minus one, creating instances and builders, returning the shared
 * default and one lazily made parser.
 */
package unnamed;

public final class ProfileInfo extends GeneratedMessage implements MessageOrBuilder {
  public static final ProfileInfo DEFAULT_INSTANCE = new ProfileInfo();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public String city = "";
  public String country = "";
  public String timestamp = "";
  public int syncType;
  /** As a mention's profile: the person's id, and flags (bit 2: the id is set). */
  public String id = "";
  public int flags;

  private ProfileInfo() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    // Codes map after subtracting one: code 1 gives case 0, which reports 1; code 7 gives case 6,
    // the parser; code 2 and any unlisted code fall through to null.
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new ProfileInfo();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ProfileInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    return null;
  }

  static {
    GeneratedMessage.registerDefaultInstance(ProfileInfo.class, DEFAULT_INSTANCE);
  }
}

package unnamed;

/**
 * The ordering settings of a square's stream that the viewer's membership carries
 * (MembershipDetails.sortOrder): whether a custom order is on, which makes the square's primary
 * action notices plain rather than urgent (MembershipStateMapper).
 */
public final class SortOrderSettings extends GeneratedMessage implements MessageOrBuilder {
  public static final SortOrderSettings DEFAULT_INSTANCE = new SortOrderSettings();
  private static volatile MessageParser PARSER;
  public int presenceBits;
  public boolean enabled;

  static {
    registerDefaultInstance(SortOrderSettings.class, DEFAULT_INSTANCE);
  }

  private SortOrderSettings() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SortOrderSettings();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SortOrderSettings.class) {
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

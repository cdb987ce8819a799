package unnamed;

/**
 * One account's entry of the backed-up settings: the account (bit 1), whether it is selected for
 * restore (bit 2), its notification, home tab and onboarding settings, and its badges.
 */
public final class BackupEntry extends GeneratedMessage implements MessageOrBuilder {
  public static final BackupEntry DEFAULT_INSTANCE = new BackupEntry();
  private static volatile MessageParser PARSER;
  public int bitfield;
  public AccountRecordProto settings;
  public boolean selected;
  public boolean pushNotifications;
  public boolean notificationsVibrate;
  public boolean notificationsUpgraded;
  public int collexionHomeTab;
  public boolean onboardingCompleted;
  public boolean gminusLandsOnCollexion;
  public ProtoList badges = ProtobufArrayList.EMPTY;

  static {
    registerDefaultInstance(BackupEntry.class, DEFAULT_INSTANCE);
  }

  private BackupEntry() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new BackupEntry();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (BackupEntry.class) {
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

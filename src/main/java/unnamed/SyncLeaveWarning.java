package unnamed;

/**
 * The warning of a square's header that leaving also leaves the squares synchronized with it (ScreenMessage.syncLeaveWarning), cached under the square's leave-warning key; no file reads a field of it.
 */
public final class SyncLeaveWarning extends GeneratedMessage implements MessageOrBuilder {
  public static final SyncLeaveWarning defaultInstance = new SyncLeaveWarning();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(SyncLeaveWarning.class, defaultInstance);
  }

  private SyncLeaveWarning() {}

  /** The message's bytes, as the square header cache stores them (CardDataMerger). */
  public byte[] toBytes() {
    return toByteArray();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(defaultInstance, "", null);
      case 3:
        return new SyncLeaveWarning();
      case 4:
        return new MessageBuilder();
      case 5:
        return defaultInstance;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SyncLeaveWarning.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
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

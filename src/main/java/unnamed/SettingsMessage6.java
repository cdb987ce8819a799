/*
 * Message with flags, a header and a payload sub-message that answers dynamicMethod requests and
 * memoizes its initialization byte. It is the only message here that builds through the
 * two-argument MessageBuilder constructor.
 */
package unnamed;

public final class SettingsMessage6 extends GeneratedMessage implements MessageOrBuilder {
  public static final SettingsMessage6 DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  private byte memoizedInitialized;
  public int flags;
  public FileSyntax header;
  public PayloadMessage payload;

  static {
    SettingsMessage6 msg = new SettingsMessage6();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(SettingsMessage6.class, msg);
  }

  private SettingsMessage6() {
    this.memoizedInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        // Reports 2 until a default-branch call has stored 0 or 1.
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
        {
          Object[] objs = new Object[] {"", "", ""};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new SettingsMessage6();
      case 4:
        return new MessageBuilder((float[])null, (int[][])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The local copy keeps the fast path to one volatile read; the lock and the second test
        // ensure a single parser.
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (SettingsMessage6.class) {
            cached = cachedParser;
            if (cached == null) {
              cached = new InstanceParser(DEFAULT_INSTANCE);
              cachedParser = cached;
            }
          }
        }
        return cached;
      default:
        byte val = arg == null ? (byte)0 : (byte)1;
        this.memoizedInitialized = val;
        return null;
    }
  }
}

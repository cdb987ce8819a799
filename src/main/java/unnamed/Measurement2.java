/*
 * Message type holding an int level and a long value, both starting at zero. Loading the class
 * creates and registers DEFAULT_INSTANCE, which dynamicMethod returns for code 6 and uses to build
 * the parser for code 7.
 */
package unnamed;

public final class Measurement2 extends GeneratedMessage implements MessageOrBuilder {
  private int level;
  private long value;
  public static final Measurement2 DEFAULT_INSTANCE = new Measurement2();
  private static volatile MessageParser PARSER;
  /**
   * Starts at 2, a value the fallthrough write never produces. So if code 1 returns 2, no 0 or 1
   * has been stored yet.
   */
  private byte memoizedIsInitialized = 2;

  static {
    registerDefaultInstance(Measurement2.class, DEFAULT_INSTANCE);
  }

  private Measurement2() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    int initialized = 1;
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          Object[] args = {"", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3:
        return new Measurement2();
      case 4:
        return new MessageBuilder((float[]) null, (float[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Measurement2.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) initialized;
    return null;
  }
}

/*
 * Message type storing an int duration and a long start time, both left at zero by the empty
 * constructor. Framework access goes through dynamicMethod and a default instance registered at
 * class load.
 */
package unnamed;

public final class Interval extends GeneratedMessage implements MessageOrBuilder {
  private int duration;
  private byte memoizedIsInitialized = 2;
  private long startTime;
  public static final Interval DEFAULT_INSTANCE = new Interval();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Interval.class, DEFAULT_INSTANCE);
  }

  private Interval() {}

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
        return new Interval();
      case 4:
        return new MessageBuilder((byte[]) null, (float[][][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // PARSER is copied into a local so the fast path reads the volatile field once. The null
          // check is repeated inside the lock because another thread may have stored a parser in
          // the meantime.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Interval.class) {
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

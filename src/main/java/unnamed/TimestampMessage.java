/*
 * Message with int flags and a long timestamp that keeps no initialization byte. Op 1 always gives
 * 1, and op 2 has no effect.
 */
package unnamed;

public final class TimestampMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final TimestampMessage DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  public int flags;
  public long timestamp;

  static {
    TimestampMessage msg = new TimestampMessage();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(TimestampMessage.class, msg);
  }

  /**
   * Nothing to set: both fields keep Java's zero defaults.
   */
  private TimestampMessage() {
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        {
          Object[] objs = new Object[] {"", ""};
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new TimestampMessage();
      case 4:
        return new MessageBuilder((int[])null, (char[][])null, (char[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser cached = cachedParser;
        if (cached == null) {
          // Locking on the class object serialises first-time creation, and the repeated null
          // check keeps a second thread from replacing the parser.
          synchronized (TimestampMessage.class) {
            cached = cachedParser;
            if (cached == null) {
              cached = new InstanceParser(DEFAULT_INSTANCE);
              cachedParser = cached;
            }
          }
        }
        return cached;
      default:
        return null;
    }
  }
}

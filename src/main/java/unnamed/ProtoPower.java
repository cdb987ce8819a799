/*
 * Stores two long counters and a default instance that is created in the static block and passed
 * to GeneratedMessage.G. The dispatch method serves that instance, new ones, builders and a parser
 * made once.
 */
package unnamed;

/** A service's health stats (android.os.health.ServiceHealthStats): start-service count (value1) and launch count (value2). */
public final class ProtoPower extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoPower DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  /**
   * These are longs, so counts beyond the int range still fit.
   */
  public long value1;
  public long value2;

  static {
    ProtoPower message = new ProtoPower();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.G(ProtoPower.class, message);
  }

  private ProtoPower() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ProtoPower();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // The second null check inside the lock stops a thread that was waiting from replacing a
        // parser another thread has just made.
        if (parser == null) {
          synchronized (ProtoPower.class) {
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

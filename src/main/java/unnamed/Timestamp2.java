/*
 * Carries the seconds and nanos that TimestampUtil fills and checks, and registers one default
 * instance when the class loads. dynamicMethod answers the message runtime by number with that
 * instance, a new instance or builder, message info, or a parser that is built once and kept in
 * the volatile field.
 */
package unnamed;

/** A point in time: whole seconds since the epoch, and the nanoseconds past them (0 to 999,999,999). */
public final class Timestamp2 extends GeneratedMessage implements MessageOrBuilder {
  public static final Timestamp2 DEFAULT_INSTANCE = new Timestamp2();
  private static volatile MessageParser PARSER;
  public long seconds;
  public int nanos;

  static {
    registerDefaultInstance(Timestamp2.class, DEFAULT_INSTANCE);
  }

  /**
   * Package-private so that TimestampUtil.create can make and fill instances; both fields start at
   * zero.
   */
  Timestamp2() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new Timestamp2();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (Timestamp2.class) {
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

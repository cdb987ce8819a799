/*
 * Message type for a span of whole seconds plus nanos, with a shared DEFAULT_INSTANCE registered
 * when the class loads; dynamicMethod serves the base class's requests by number.
 */
package unnamed;

/** A span of time: whole seconds, and the nanoseconds past them with the same sign. */
public final class ScheduleConfig extends GeneratedMessage implements MessageOrBuilder {
  public static final ScheduleConfig DEFAULT_INSTANCE = new ScheduleConfig();
  private static volatile MessageParser PARSER;
  public long seconds;
  public int nanos;

  static {
    // DEFAULT_INSTANCE's initializer comes earlier in the text, so it is already set when this
    // block runs.
    registerDefaultInstance(ScheduleConfig.class, DEFAULT_INSTANCE);
  }

  ScheduleConfig() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ScheduleConfig();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // In the common case the volatile is read once; the lock and the second read ensure only
        // one InstanceParser is made across threads.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ScheduleConfig.class) {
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

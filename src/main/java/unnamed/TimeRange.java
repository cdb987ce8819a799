/*
 * Message type for a range with a start time and an optional second instant held in between, with
 * bitField0_ recording which values were given. The package-private constructor fills these, and
 * the private one leaves all of them zero for the default instance.
 */
package unnamed;

public final class TimeRange extends GeneratedMessage implements MessageOrBuilder {
  private int bitField0_;
  private long between;
  private long startTime;
  public static final TimeRange DEFAULT_INSTANCE = new TimeRange();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(TimeRange.class, DEFAULT_INSTANCE);
  }

  private byte memoizedIsInitialized = 2;

  private TimeRange() {}

  /** A range from startTime, ending at endTime when one is given (TimeRangeBuilder). */
  TimeRange(Long endTime, long startTime) {
    this.startTime = startTime;
    // Bit value 2 marks startTime as set. Every call through this constructor sets it, even when
    // startTime is 0.
    bitField0_ |= 2;
    // For example, (10L, 5) stores between as 10 and leaves bitField0_ at 3, while (null, 5)
    // leaves between at 0 and bitField0_ at 2. So bit value 1 tells a missing value apart from a
    // value of 0.
    if (endTime != null) {
      between = endTime;
      bitField0_ |= 1;
    }
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    int initialized = 1;
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          Object[] args = {"", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3:
        return new TimeRange();
      case 4:
        return new MessageBuilder((char[]) null, (char[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (TimeRange.class) {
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

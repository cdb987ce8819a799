package unnamed;

/** Makes, checks and orders Timestamp2 messages, in the range from year 1 to year 9999. */
public final class TimestampUtil {
  private static final long MIN_SECONDS = -62135596800L;
  private static final long MAX_SECONDS = 253402300799L;
  private static final int NANOS_PER_SECOND = 1000000000;

  private TimestampUtil() {}

  /** The timestamp of seconds and nanos, with nanos brought into 0..999,999,999 by carrying to seconds. */
  public static Timestamp2 create(long seconds, int nanos) {
    if (nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND) {
      seconds = Math.addExact(seconds, nanos / NANOS_PER_SECOND);
      nanos %= NANOS_PER_SECOND;
    }
    if (nanos < 0) {
      nanos += NANOS_PER_SECOND;
      seconds = Math.subtractExact(seconds, 1);
    }
    Timestamp2 timestamp = new Timestamp2();
    timestamp.seconds = seconds;
    timestamp.nanos = nanos;
    return validate(timestamp);
  }

  /** Gives timestamp back; one out of range, or with nanos outside one second, is refused. */
  public static Timestamp2 validate(Timestamp2 timestamp) {
    if (timestamp.seconds < MIN_SECONDS || timestamp.seconds > MAX_SECONDS
        || timestamp.nanos < 0 || timestamp.nanos >= NANOS_PER_SECOND) {
      throw new IllegalArgumentException("Timestamp is not valid. Seconds (" + timestamp.seconds
          + ") must be in range [-62,135,596,800, +253,402,300,799]. Nanos (" + timestamp.nanos
          + ") must be in range [0, +999,999,999].");
    }
    return timestamp;
  }

  /** Below 0 when first is earlier than second, 0 when they are the same time, above 0 otherwise. */
  public static int compare(Timestamp2 first, Timestamp2 second) {
    int bySeconds = Long.compare(validate(first).seconds, validate(second).seconds);
    return bySeconds != 0 ? bySeconds : Integer.compare(first.nanos, second.nanos);
  }
}

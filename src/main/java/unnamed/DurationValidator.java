package unnamed;

/** Checks ScheduleConfig spans: at most 10,000 years either way, nanos within one second and of the seconds' sign. */
public final class DurationValidator {
  /** The nanos of a whole-second span. */
  public static final int ZERO = 0;
  private static final long MAX_SECONDS = 315576000000L;
  private static final int NANOS_PER_SECOND = 1000000000;

  private DurationValidator() {}

  /** Gives the span back; one out of range, or with nanos of the other sign, is refused. */
  public static ScheduleConfig validate(ScheduleConfig duration) {
    long seconds = duration.seconds;
    int nanos = duration.nanos;
    if (seconds < -MAX_SECONDS || seconds > MAX_SECONDS
        || nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND
        || (seconds < 0 && nanos > 0) || (seconds > 0 && nanos < 0)) {
      throw new IllegalArgumentException("Duration is not valid. Seconds (" + seconds
          + ") must be in range [-315,576,000,000, +315,576,000,000]. Nanos (" + nanos
          + ") must be in range [-999,999,999, +999,999,999] and have the sign of the seconds.");
    }
    return duration;
  }
}

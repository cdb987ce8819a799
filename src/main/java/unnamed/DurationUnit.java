package unnamed;

/**
 * How old the data of a subscription may be before it is fetched again.
 */
public enum DurationUnit {
  FEW_SECONDS(5_000L),
  ONE_MINUTE(60_000L),
  FEW_MINUTES(5 * 60_000L),
  HALF_HOUR(30 * 60_000L),
  ONE_HOUR(60 * 60_000L),
  FEW_HOURS(4 * 60 * 60_000L),
  SAME_WEEK(7 * 24 * 60 * 60_000L),
  /** Any data that has been fetched once is good enough. */
  DONT_CARE(Long.MAX_VALUE);

  public final long millis;

  DurationUnit(long millis) {
    this.millis = millis;
  }

  /** Whether data fetched at fetchedAtMillis is too old at nowMillis. */
  public boolean isStale(long fetchedAtMillis, long nowMillis) {
    return nowMillis - fetchedAtMillis >= millis;
  }
}

package com.google.common.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Denotes a "granularity" of time, useful for doing things like truncating timestamps to a common
 * granularity.
 */
public enum TimeGranularity {
  /**
   * The second the timestamp was created.
   */
  SECOND,
  
  /**
   * The first millisecond of the minute the timestamp was created.
   */
  MINUTE,

  /**
   * The first millisecond of the hour the timestamp was created.
   */
  HOUR,

  /**
   * The first millisecond of the day the timestamp was created.
   */
  DAY,

  /**
   * The first millisecond of the first day of the month the timestamp was created.
   */
  MONTH,

  /**
   * The first millisecond of the first day of the first month of the year the timestamp was created.
   */
  YEAR,

  /**
   * Special granularity for the beginning of time (which will be truncated to 0, i.e. the epoch).
   */
  BEGINNING;

  /**
   * Returns the timestamp truncated in the current time zone to this time period, e.g. if the time
   * period is HOUR, this method will truncate the timestamp millisecond, second and minute value,
   * and set them to zero.
   */
  public long truncate(long timestamp) {
    // The result depends on the JVM default time zone, so the same instant can truncate
    // differently on machines set to different zones.
    return truncate(timestamp, TimeZone.getDefault());
  }
  
  /**
   * @see #truncate(long)
   */
  public long truncate(long timestamp, TimeZone tz) {
    // BEGINNING ignores the timestamp and the time zone.
    if (this == BEGINNING) return 0;
    
    Calendar calendar = Calendar.getInstance(tz);
    calendar.setTimeInMillis(timestamp);
    
    // The missing breaks are deliberate. Each case falls through and also clears every finer
    // field, so YEAR resets the month, day, hour, minute, second and millisecond.
    switch (this) {
      // If the user specified year, clear the month, day, hour, minute, second and millisecond values
      case YEAR:
        calendar.set(Calendar.MONTH, 0);
      // If the user specified month, clear the day, hour, minute, second and millisecond values
      case MONTH:
        // Day of month starts at 1, while MONTH is 0-based, so 0 above is January.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
      // If the user specified day, clear the hour, minute, second and millisecond values
      case DAY:
        calendar.set(Calendar.HOUR_OF_DAY, 0);
      // If the user specified hour, clear the minute, second and millisecond values
      case HOUR:
        calendar.set(Calendar.MINUTE, 0);
      // If the user specified minute, clear the second and millisecond values
      case MINUTE:
        calendar.set(Calendar.SECOND, 0);
      // If the user specified second, clear only the millisecond value
      case SECOND:
        calendar.set(Calendar.MILLISECOND, 0);
        break;
    }
    
    // Times are computed in the given zone. A field reset that lands on a daylight-saving gap is
    // resolved by Calendar's lenient rules.
    return calendar.getTimeInMillis();
  }
}

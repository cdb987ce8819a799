package com.google.common.util;

import com.google.common.base.Preconditions;
import com.google.common.base.X;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility class for handling some java.util.Date objects in a consistent way.
 *
 *
 */
public class DateUtil {

  /**
   * All factors are int but the product, 86,400,000, still fits in an int.
   */
  public static final long MILLISECONDS_PER_DAY = 1000 * 60 * 60 * 24;

  /** Number of seconds in 24 hours. */
  public static final long SECONDS_PER_DAY = 60 * 60 * 24;

  /** The year corresponding to a Unix time of 0. */
  public static final int EPOCH_YEAR = 1970;

  /**
   * Time zone used by {@link #newPacificCalendar()}, independent of the
   * default time zone of the running machine.
   */
  private static final TimeZone PACIFIC_TIME_ZONE =
      TimeZone.getTimeZone("America/Los_Angeles");

  public static Calendar newPacificCalendar() {
    return new GregorianCalendar(PACIFIC_TIME_ZONE, Locale.US);
  }

  /**
   * Modifies the input {@link java.util.Calendar} to truncate all parts of it
   * to the very beginning of the day (in other words, sets every field to
   * its minimum value other than the fields that compromise the actual
   * date).
   *
   * @param c The {@link java.util.Calendar} to be truncated.
   */
  public static void truncateToMidnight(Calendar c) {
    int year = c.get(Calendar.YEAR);
    int month = c.get(Calendar.MONTH);
    int day = c.get(Calendar.DAY_OF_MONTH);
    c.clear();
    c.set(year, month, day);
  }

  public static int dateToUnixTime(Date d) {
    // Null maps to 0, and times before 1970 are clamped to 0 too.
    if (d == null) return 0;

    // The int cast overflows for dates past early 2038.
    int t = (int)(d.getTime() / 1000L);
    return Math.max(t, 0);
  }

  public static Date unixTimeToDate(long unixTime) {
    // The multiply is done in long, so large second values do not overflow int.
    return new Date(unixTime * 1000);
  }

  /**
   * Determines whether the time of one pair of dates overlap with the time of
   * another pair of dates (there are many ways that overlap can happen).
   */
  public static boolean isOverlap(Date a1, Date a2, Date b1, Date b2) {
    // Both bounds are strict: ranges that only touch at an endpoint do not overlap.
    return b2.after(a1) && b1.before(a2);
  }

  public static Date max(Date d1, Date d2) {
    return d1.after(d2) ? d1 : d2;
  }

  public static Date min(Date d1, Date d2) {
    return d1.before(d2) ? d1 : d2;
  }

  public static int getYear(Date date) {
    // A null date falls back to the current time in the default zone; the same holds for the
    // getters below.
    GregorianCalendar cal = new GregorianCalendar();
    if (date != null) {
      cal.setTime(date);
    }
    return cal.get(Calendar.YEAR);
  }

  public static int getMonth(Date date) {
    GregorianCalendar cal = new GregorianCalendar();
    if (date != null) {
      cal.setTime(date);
    }
    return cal.get(Calendar.MONTH);
  }

  public static int getDayOfMonth(Date date) {
    GregorianCalendar cal = new GregorianCalendar();
    if (date != null) {
      cal.setTime(date);
    }
    return cal.get(Calendar.DAY_OF_MONTH);
  }

  public static int getHour(Date date) {
    GregorianCalendar cal = new GregorianCalendar();
    if (date != null) {
      cal.setTime(date);
    }
    return cal.get(Calendar.HOUR_OF_DAY);
  }

  public static int getMinute(Date date) {
    GregorianCalendar cal = new GregorianCalendar();
    if (date != null) {
      cal.setTime(date);
    }
    return cal.get(Calendar.MINUTE);
  }

  public static int getSecond(Date date) {
    GregorianCalendar cal = new GregorianCalendar();
    if (date != null) {
      cal.setTime(date);
    }
    return cal.get(Calendar.SECOND);
  }

  public static Date ymdToDate(int year, int month, int day) {
    // Month is 0-based as in Calendar; ymdToDate(2020, 0, 1) is January 1.
    return new GregorianCalendar(year, month, day).getTime();
  }

  /**
   * @return today, truncated to midnight.
   */
  public static Date getToday() {
    return truncateToMidnight(new Date());
  }

  public static Date getYesterday() {
    return DateRange.addDays(getToday(), -1);
  }

  public static Date getTomorrow() {
    return DateRange.addDays(getToday(), 1);
  }

  /**
   * Returns the last {@code numberOfDays} days, ending with today, each
   * truncated to midnight, in ascending order.
   */
  public static List<Date> lastNDays(int numberOfDays) {
    List<Date> result = new ArrayList<Date>();
    GregorianCalendar cal = new GregorianCalendar();  // Now
    cal.setTime(getToday());  // Truncate to midnight.
    // For numberOfDays 3 this steps back 2 days, so the list ends with today; with 0 the loop adds
    // nothing.
    cal.add(Calendar.DAY_OF_MONTH, -(numberOfDays-1));  // Go to first day.
    for (int i = 0; i < numberOfDays; i++) {
      result.add(cal.getTime());
      cal.add(Calendar.DAY_OF_MONTH, 1);
    }
    return result;
  }

  public static List<Date> lastNDaysReversed(int numberOfDays) {
    List<Date> result = lastNDays(numberOfDays);
    Collections.reverse(result);
    return result;
  }

  /**
   * does the given date match today in terms of year, month and day?
   */
  public static boolean isToday(Date date) {
    return getToday().equals(truncateToMidnight(date));
  }

  public static Date truncateToMidnight(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    DateUtil.truncateToMidnight(calendar);
    return calendar.getTime();
  }

  /**
   * Determine whether a the given date is not a Saturday or Sunday.
   *
   * @param date a Date
   */
  public static boolean isWeekday(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    int dow = calendar.get(Calendar.DAY_OF_WEEK); // 1=sunday,...,7=saturday
    return (dow != Calendar.SATURDAY && dow != Calendar.SUNDAY);
  }

  public static Date createDateWithOffset(Date start, int additionalDays) {
    return createCalendarWithOffset(start, additionalDays).getTime();
  }

  public static Calendar createCalendarWithOffset(Date start, int additionalDays) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(start);
    calendar.add(Calendar.DATE, additionalDays);
    return calendar;
  }

  /**
   * Changes {@code c} object field values to be the first millisecond of current
   * year and month.
   */
  public static void toStartOfCurrentMonth(Calendar c) {
    c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
    c.set(Calendar.MILLISECOND, 0);
  }

  /**
   * Changes {@code c} object field values to be the first millisecond of the
   * current day.
   */
  public static void toStartOfCurrentDay(Calendar c) {
    c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
    c.set(Calendar.MILLISECOND, 0);
  }

  /**
   * @return [first date, end date) for the given month.
   */
  public static Date[] getMonthBound(int month, int year) {
    // Accepts 0 to 11, the Calendar month constants.
    X.assertTrue(month >= Calendar.JANUARY && month < Calendar.DECEMBER + 1);
    Date[] result = new Date[2];
    Calendar cal = Calendar.getInstance();
    cal.clear();
    cal.set(year, month, 1);
    result[0] = cal.getTime();
    cal.add(Calendar.MONTH, 1);
    result[1] = cal.getTime();
    return result;
  }

  /**
   * Returns the number of days between two dates. If <code>end</code> comes
   * after <code>start</code> the result will be positive. Timestamp
   * information is thrown away.
   *
   * @param start the start date
   * @param end the end date
   * @return the number of days between <code>start</code> and <code>end</code>
   */
  public static int getDaysBetween(Date start, Date end) {
    long startTime = truncateToMidnight(start).getTime();
    long endTime = truncateToMidnight(end).getTime();
    // Dividing each side before subtracting drops any leftover partial day; a day with a
    // daylight-saving shift can still round wrongly because midnight is local.
    return (int) (Math.floorDiv(endTime, MILLISECONDS_PER_DAY)
        - Math.floorDiv(startTime, MILLISECONDS_PER_DAY));
  }

  /**
   * The number of days between the given date and the beginning of its
   * quarter, counting both days.
   * <p>
   * @param date The date to be queried. If null is passed in, the current date
   *     is used.
   */
  public static int getNumDaysIntoQuarter(Calendar date) {
    final int JAN = 0;
    if (date == null) {
      date = new GregorianCalendar();
    }
    Calendar quarter = (Calendar) date.clone();
    // Goes back 0, 1 or 2 months to the first month of the quarter; e.g. May (4) steps back 1 to
    // April.
    quarter.add(Calendar.MONTH, -((quarter.get(Calendar.MONTH) - JAN) % 3));  // beginning of Quarter
    quarter.set(Calendar.DAY_OF_MONTH, 1); // beginning of Month

    // The +1 counts both ends, so the first day of a quarter gives 1.
    return getDaysBetween(quarter.getTime(), date.getTime()) + 1;
  }

  public static int getQuarter(Calendar date) {
    // [0-11]/3 -> [0-3], counted from the first quarter of EPOCH_YEAR
    int year = date.get(Calendar.YEAR) - EPOCH_YEAR;
    int quarter = date.get(Calendar.MONTH) / 3;
    // Quarters since the first quarter of 1970; e.g. April 1971 gives 1*4 + 1 = 5.
    return year * 4 + quarter;
  }

  public static int getQuarter(Date date) {
    GregorianCalendar cal = new GregorianCalendar();
    if (date != null) {
      cal.setTime(date);
    }
    return getQuarter(cal);
  }

  public static int getQuarter() {
    return getQuarter((Date) null);
  }

  /**
   * True if the given Unix time (in seconds) is the beginning of a day in
   * the default time zone.
   *
   * @param time Unix time in seconds
   * @return whether this is the beginning of a day
   */
  public static boolean isBeginningOfDay(long time) {
    Preconditions.checkArgument(time >= 0, "Time must be positive");
    Calendar c = Calendar.getInstance();
    // The day start is taken in the default zone, not Pacific time.
    c.setTime(new Date(time * 1000L));
    DateUtil.toStartOfCurrentDay(c);
    return time == (c.getTime().getTime() / 1000L);
  }

  public static Date getNextMonthsFirstDay() {
    Calendar cal = DateUtil.newPacificCalendar();
    // Month start here is computed in Pacific time.
    DateUtil.toStartOfCurrentMonth(cal);
    cal.add(Calendar.MONTH, 1);
    return cal.getTime();
  }

  public static Timestamp getNowTimestamp() {
    return new Timestamp(new Date().getTime());
  }

  public static Timestamp getNeverTimestamp() {
    return Timestamp.valueOf("2035-12-31 23:59:59.9");
  }
}

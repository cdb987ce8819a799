package com.google.common.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

/**
 * Enum representing various date ranges, e.g., "last7days", "thismonth", etc.
 * Provides general utility methods that return the start and end dates of various
 * standard ranges, as well as providing a Date Iterator for iterating through the
 * days of a range. All computed dates are truncated to midnight.
 * <p>
 * Note that there is no public accessor for creating a new DateRange. A small set of
 * useful DateRanges has been internalized and can be accessed as static fields,
 * e.g., DateRange.ALL_TIME, DateRange.THIS_MONTH, etc. This makes the decision
 * about which date ranges to support centralized.
 */
public final class DateRange extends TypesafeEnum {
  private static final long serialVersionUID = 1L;

  /**
   * Upper bound returned for ALL_TIME; the range end is exclusive, like every other range.
   */
  public static final Date MAX_VALUE = new Date(253402329599000L);
  public static final Date MIN_VALUE = new Date(-30609763200000L);

  public static final DateRange YESTERDAY = new DateRange("yesterday");
  public static final DateRange TODAY = new DateRange("today");
  public static final DateRange LAST_7_DAYS = new DateRange("last7days");
  public static final DateRange THIS_MONTH = new DateRange("thismonth");
  public static final DateRange LAST_MONTH = new DateRange("lastmonth");
  public static final DateRange THIS_WEEK = new DateRange("thisweek");
  public static final DateRange LAST_WEEK = new DateRange("lastweek");
  public static final DateRange LAST_BUSINESS_WEEK = new DateRange("lastbusinessweek");
  public static final DateRange ALL_TIME = new DateRange("alltime");

  private DateRange(String name) {
    super(name);
  }

  public static DateRange valueOf(String name) {
    return valueOf(DateRange.class, name);
  }

  /**
   * Returns an array with two Date values representing the starting date and ending date
   * as specified by this DateRange for today's date.
   *
   * @return array containing a starting date and an ending date.
   */
  public Date[] getDates() {
    return getDates(new Date());
  }

  /**
   * Returns an Iterator that iterates over Date objects, one for each day in this
   * DateRange, from the starting date up to and including the last day of the range.
   * For example, if called on DateRange.THIS_WEEK, this returns a DateIterator starting
   * with the beginning of this week and ending with the last day of this week.
   *
   * @return Iterator over all Date objects for this DateRange
   */
  public Iterator<Date> getDateIterator() {
    return getDateIterator(new Date());
  }

  Iterator<Date> getDateIterator(Date today) {
    // subtract 1 day from result of getDates(), since DateIterator is inclusive
    Date[] dates = getDates(today);
    // The range end is exclusive; stepping back one day turns it into the inclusive end
    // DateIterator expects.
    return new DateIterator(dates[0], day(dates[1], -1));
  }

  /**
   * Returns a two element array of Dates, representing the starting date and ending date
   * of this DateRange as measured from <code>today</code> (the DateRanges are based on
   * <code>today</code>). The first date in the array is the starting date (inclusive) and
   * the second date in the array is the ending date (non-inclusive). In order to use
   * this range to iterate over a set of dates, the ending date must have one day subtracted.
   *
   * @param today assumed to be today's date
   *
   * @return two element array containing a starting date and an ending date 
   */
  Date[] getDates(Date today) {
    Date[] dates;
    if (this == DateRange.YESTERDAY) {
      dates = new Date[] {day(today, -1), day(today, 0)};
    } else if (this == DateRange.TODAY) {
      dates = new Date[] {day(today, 0), day(today, 1)};
    } else if (this == DateRange.LAST_7_DAYS) {
      dates = new Date[] {day(today, -7), day(today, 0)};
    } else if (this == DateRange.THIS_MONTH) {
      dates = new Date[] {month(today, 0), month(today, 1)};
    } else if (this == DateRange.LAST_MONTH) {
      dates = new Date[] {month(today, -1), month(today, 0)};
    } else if (this == DateRange.THIS_WEEK) {
      dates = new Date[] {week(today, 0), week(today, 1)};
    } else if (this == DateRange.LAST_WEEK) {
      dates = new Date[] {week(today, -1), week(today, 0)};
    } else if (this == DateRange.LAST_BUSINESS_WEEK) {
      // Ends at Saturday 00:00 of last week, so the exclusive end leaves Monday through Friday.
      dates = new Date[] {week(today, -1), week(today, -1, 5)};
    } else if (this == DateRange.ALL_TIME) {
      dates = new Date[] {MIN_VALUE, MAX_VALUE};
    } else {
      // Only reached if a new constant is added without a branch here.
      throw new RuntimeException("unknown " + this);
    }
    return dates;
  }

  /**
   * Returns a new truncated Date value that is calculated by adding to or
   * subtracting from the given date. For example, if day is -1, then the returned
   * Date value is the day before the given date. If this method is called with date
   * as 3/15 and day is -2, then the truncated Date value 3/13 is returned. Time
   * information is discarded.
   * 
   * @param date the date
   * @param day an offset in days
   * @return a new Date value
   */
  public static Date addDays(Date date, int day) {
    return day(date, day);
  }

  private static Date day(Date date, int d) {
    // set date based on day offset
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.add(Calendar.DAY_OF_MONTH, d);
    int y = calendar.get(Calendar.YEAR);
    int m = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    // truncate to 00:00
    calendar.clear();
    calendar.set(y, m, day);
    return calendar.getTime();
  }

  private static Date week(Date date, int week) {
    return week(date, week, 0);
  }

  private static Date week(Date date, int w, int d) {
    // set date based on week offset
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.add(Calendar.DAY_OF_MONTH, w * 7);
    int y = calendar.get(Calendar.YEAR);
    int m = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    int dow = calendar.get(Calendar.DAY_OF_WEEK);

    // set date to day of the week, which is 0 based
    // starting Monday
    day += d + 2 - dow;
    // Sunday is treated as the last day of the week, so it goes back 6 days to the previous Monday
    // rather than forward 1.
    if (dow < 2) {
      day -= 7;
    }

    // truncate to 00:00
    calendar.clear();
    // day may fall below 1; the lenient calendar rolls it into the previous month.
    calendar.set(y, m, day);
    return calendar.getTime();
  }

  private static Date month(Date date, int month) {
    // set date based on month offset
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.add(Calendar.MONTH, month);
    int y = calendar.get(Calendar.YEAR);
    int m = calendar.get(Calendar.MONTH);

    // truncate to 00:00 of the first day in the given month
    calendar.clear();
    calendar.set(y, m, 1);
    return calendar.getTime();
  }
}

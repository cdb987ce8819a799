package com.google.common.util;

import com.google.common.base.Preconditions;
import com.google.common.base.X;
import com.google.common.collect.Ordering;
import com.google.common.time.LocalClock;
import com.google.common.time.SystemClock;
import com.google.common.time.TimeUtil;

import java.sql.Timestamp;
import java.util.Date;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.YearMonthDay;

/**
 * Utility methods related to DateTimes and other java.util.Date subclasses involving Joda Time.
 *
 */
public final class JodaDateUtil {

  
  /** This is the starting year of the epoch. */
  public static final int EPOCH_YEAR = 1970;  

  /** A constant for the epoch. */
  public static final DateTime DPL_NOW_DATETIME = new DateTime(0);
  
  /** Pacific time zone. */
  public static final DateTimeZone PACIFIC_TIME_ZONE = TimeUtil.GOOGLE_TIME_ZONE;  
  
  // Utility class, make not instantiable.
  private JodaDateUtil() { } 

  /**
   * Converts a DateTime to a 32-bit unix timestamp representing seconds since Jan 1st, 1970.
   * Returns 0 for a null date.
   */
  @Deprecated
  public static int dateToUnixTime( DateTime date ) {
    // A null date maps to 0, which cannot be told apart from the epoch itself.
    return date == null ? 0 : TimeUtil.toUnixTime(date);
  }

  /**
   * Converts a DateTime to a 32-bit unix timestamp representing seconds since Jan 1st, 1970.
   */
  public static int dateToUnixTime_( DateTime date ) {
    return TimeUtil.toUnixTime(date);
  }

  /**
   * Converts a 32-bit unix timestamp representing seconds since Jan 1st, 1970 to a Jodatime 
   * DateTime.
   */
  public static DateTime unixTimeToDate( long unixTime ) {
    // The range is checked before narrowing, so the int cast below cannot truncate.
    Preconditions.checkArgument(0 <= unixTime);
    Preconditions.checkArgument(unixTime <= Integer.MAX_VALUE);
    return TimeUtil.fromUnixTime((int)unixTime, TimeUtil.GOOGLE_TIME_ZONE);
  }

  /**
   * Converts a 32-bit unix timestamp representing seconds since Jan 1st, 1970 to a SQL timestamp.
   * @param unixTime
   */
  public static Timestamp unixTimeToTimestamp( long unixTime ) {
    Preconditions.checkArgument(0 <= unixTime);
    Preconditions.checkArgument(unixTime <= Integer.MAX_VALUE);
    return TimeUtil.toTimestamp(TimeUtil.fromUnixTime((int)unixTime));
  }
  
  
  /**
   * Indicates whether two intervals denoted by start and end overlap.
   */
  public static boolean isOverlap( DateTime startA, DateTime endA,
                                   DateTime startB, DateTime endB) {
    // Interval throws IllegalArgumentException if an end is before its start.
    Interval first = new Interval(startA, endA);
    Interval second = new Interval(startB, endB);
    // Joda overlaps treats intervals as half-open, so intervals that only touch do not count as
    // overlapping.
    return first.overlaps(second);
  }


  /**
   * Returns the later of two dates. Ordering.natural() is usable with DateTimes in this case 
   * because DateTime implements Comparable.
   */
  public static DateTime max(DateTime a, DateTime b) {
    // On equal values, Ordering.max returns the first argument. Null arguments throw.
    return Ordering.natural().max(a, b);
  }

  /**
   * Returns the earlier of two dates. Ordering.natural() is usable with DateTimes in this case 
   * because DateTime implements Comparable.
   */
  public static DateTime min(DateTime a, DateTime b) {
    return Ordering.natural().min(a, b);
  }

  /**
   * Returns the overlap of two intervals, or null if they do not overlap.
   */
  public static Interval intersect(Interval a, Interval b) {
    // Only b is checked explicitly. A null b would otherwise be read by Joda as "now", not
    // rejected.
    return a.overlap(Preconditions.checkNotNull(b));
  }

  /**
   * If two intervals overlap or abut, returns the unified interval from the earliest start to
   * the latest end; otherwise returns null.
   */
  public static Interval merge(Interval a, Interval b) {
    // abuts covers intervals that only touch, such as [1,2) and [2,3), which overlaps alone
    // misses.
    if (a.overlaps(b) || a.abuts(b)) {
      DateTime start = min(a.getStart(), b.getStart());
      DateTime end = max(a.getEnd(), b.getEnd());
      return new Interval(start, end);
    }
    return null;
  }

  /** Returns the start of today in Pacific Time, using the system clock. */
  @Deprecated
  public static DateTime getToday() {
    return new LocalClock(new SystemClock(), TimeUtil.GOOGLE_TIME_ZONE).startOfToday();
  }

  /** 
   * Returns today's date in Pacific Time.
   */
  @Deprecated
  public static YearMonthDay getToday_() {
    // This uses Pacific time, while the yesterday and tomorrow variants below use the default
    // zone, so they can disagree near midnight.
    return new YearMonthDay(TimeUtil.GOOGLE_TIME_ZONE);
  }

  /** Returns yesterday's date in the default time zone. */
  @Deprecated public static YearMonthDay getYesterday_() {
    return new YearMonthDay().minusDays(1);
  }

  /** Returns tomorrow's date in the default time zone. */
  @Deprecated public static YearMonthDay getTomorrow_() {
    return new YearMonthDay().plusDays(1);
  }

  /**
   * Truncates the DateTime down to midnight in its own time zone, see {@link
   * DateTime#getZone()}. To find midnight in the Pacific time zone, use the method {@link
   * #newPacificDateTime()} to get DateTime at Pacific Time,
   * then call this method on it to get the truncated datetime at midnight.
   */
  public static DateTime truncateToMidnight(DateTime date) {
    // Midnight is computed in the date's own zone. toDateTimeAtStartOfDay handles days where
    // midnight does not exist because of a daylight-saving shift.
    return date.toLocalDate().toDateTimeAtStartOfDay(date.getZone());
  }

  /**
   * Truncate milliseconds of second. In other words, the resulting DateTime contains only
   * the dates and time truncated to the second.
   */
  public static DateTime truncateMillisOfSecond(DateTime dt) {
    return dt.withMillisOfSecond(0);
  }

  /** Indicates whether a date is a weekday, i.e. neither Saturday nor Sunday. */
  public static boolean isWeekday(DateTime date) {
    return date.getDayOfWeek() != DateTimeConstants.SATURDAY &&
       date.getDayOfWeek() != DateTimeConstants.SUNDAY;
  }

  /** Create a date relative to the given date (which might contain a time of day). */
  public static DateTime createDateWithOffset(DateTime date, int numdays) {
    return date.plusDays(numdays);
  }
  
  
  /**
   * (Methods below this comment are not used internal to this class, but we want to distinguish
   * them from the others by clustering them.)
   */
  public static int getCurrentUnixTime(DateTime d) {
    return TimeUtil.toUnixTime(d);
  }

  public static DateTime getStartOfCurrentMonth(DateTime d) {
    return TimeUtil.startOfMonth(d);
  }

  public static DateTime getStartOfCurrentYear(DateTime d) {
    return d.year().roundFloorCopy();
  }

  public static DateTime getStartOfNextMonth(DateTime d) {
    return TimeUtil.startOfMonth(d.plusMonths(1));
  }
  
  public static DateTime getStartOfPreviousMonth(DateTime d) {
    return TimeUtil.startOfMonth(d.minusMonths(1));
  }
  
  public static DateTime getStartOfCurrentDay(DateTime d) {
    return TimeUtil.startOfDay(d);
  }

  /** Returns the last second of the given day, with milliseconds cleared. */
  public static DateTime getEndOfCurrentDay(DateTime dt) {
  // secondOfDay at its maximum value is 23:59:59. Milliseconds are cleared, so this is not the
  // last instant of the day.
  return dt.secondOfDay().withMaximumValue().withMillisOfSecond(0);
  }

  
  /** 
   * Returns the start and end of this YYYY/MM.
   * The first date is the start of the month and the second date is
   * the start of the next month. 
   */
  @Deprecated
  public static YearMonthDay[] getMonthBound_(int month, int year) {
    X.assertTrue(month >= 1 && month <= 12);
    YearMonthDay[] term = new YearMonthDay[2];
    term[0] = new YearMonthDay(year, month, 1);
    term[1] = term[0].plusMonths(1);
    return term;
  }

  
  /**
   * Gets the number of days into the quarter this day is. The first day in the quarter has
   * value 1.
   */
  @Deprecated
  public static int getNumDaysIntoQuarter(YearMonthDay date) {
    // what day is the first day of this quarter?
    int quarterNum = (date.getMonthOfYear() - 1) / 3;
    YearMonthDay firstDayOfThisQuarter = 
        new YearMonthDay(date.getYear(), quarterNum * 3 + 1, 1);
    // The days between the start of the quarter and the date, plus one. For example, April 1 gives
    // 1 and May 1 gives 31.
    return new Period(firstDayOfThisQuarter, date, PeriodType.days()).getDays() + 1;
  }

  /** 
   * Finds first day of next month.
   */
  @Deprecated
  public static DateTime getNextMonthsFirstDay(DateTime now) {
    // Adding the month first clamps the day, for example Jan 31 to Feb 28/29, then the day is set
    // to 1. Midnight is in the default zone, not in now's zone.
    return now.plusMonths(1).toYearMonthDay().dayOfMonth().setCopy(1).toDateTimeAtMidnight();
  }

  

  ////////////////////////////////////////////////////////////////
  //  Conversion between Joda DateTime, java.sql and java.util  //
  ////////////////////////////////////////////////////////////////

  /**
   * Conversion from  java.util.Date to jodatime.
   */
  public static DateTime DateToDateTime( Date date ) {
    return date == null ? null : new DateTime(date);
  }

  /**
   * Conversion from jodatime to java.util.Date.
   */
  public static Date DateTimeToDate(DateTime dt) {
    return dt == null ? null : dt.toDate();
  }

  /**
   * Conversion from java.sql.Timestamp to jodatime.
   */
  public static DateTime TimestampToDateTime(Timestamp ts) {
    return ts == null ? null : new DateTime(ts);
  }

  /**
   * Conversion from jodatime to java.sql.Timestamp.
   */
  public static Timestamp DateTimeToTimestamp(DateTime dt) {
    return dt == null ? null : new Timestamp(dt.getMillis());
  }

  /**
   * Conversion from java.sql.Date to jodatime.
   */
  public static DateTime SqlDateToDateTime(java.sql.Date sqlDate) {
    return sqlDate == null ? null : new DateTime(sqlDate);
  }

  /**
   * Conversion from jodatime to java.sql.Date.
   */
  public static java.sql.Date DateTimeToSqlDate(DateTime dt) {
    return dt == null ? null : new java.sql.Date(dt.getMillis());
  }

  /**
   * Conversion from a generic object to jodatime.
   */
  public static DateTime newDateTime(@Nullable Object obj) {
    // Joda throws IllegalArgumentException for object types it has no converter for.
    return obj == null ? null : new DateTime(obj);
  }

  /** New DateTime object in PDT Time zone, equivalent to: new DateTime(PACIFIC_TIME_ZONE); */
  public static DateTime newPacificDateTime() {
    return new DateTime(PACIFIC_TIME_ZONE);
  }

  /**
   * Method returns whether the given date range is a one day date range, starting at
   * 00:00:00.000, and ending at (non-inclusive) 00:00:00.00 next day. This represents typical
   * use of an interval in JodaTime
   * @param startDate start of the date interval.
   * @param endDate end of the date interval (non-inclusive)
   * @return whether the date range is a one day long.
   */
  public static boolean isSingleDayDateRange(DateTime startDate, DateTime endDate) {
    // True whenever end minus one day falls on start's local date, regardless of time of day.
    // Start and end are not checked for being at midnight.
    return endDate.minusDays(1).toLocalDate().isEqual(startDate.toLocalDate());
  }
 }

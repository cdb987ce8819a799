package com.google.common.util;

import java.util.Calendar;
import java.util.Date;

/**
 * A class for doing math on Date objects (basically a wrapper of the Calendar API with reasonably
 * easy to remember names).
 * <p/>
 * All created Date objects are derived from the wrapped Calendar.
 */
public final class DateMath {
  private final Calendar cal;

  public DateMath() {
    // Without an argument all arithmetic is done in the America/Los_Angeles zone, not the machine
    // default.
    this.cal = DateUtil.newPacificCalendar();
  }

  public DateMath(Calendar cal) {
    this.cal = cal;
  }

  public final Date addDays(Date date, int days) {
    return addToDate(date, Calendar.DAY_OF_MONTH, days);
  }

  public final Date addMinutes(Date date, int minutes) {
    return addToDate(date, Calendar.MINUTE, minutes);
  }

  public Date addSeconds(Date date, int seconds) {
    return addToDate(date, Calendar.SECOND, seconds);
  }

  public Date addMilliseconds(Date date, int ms) {
    return addToDate(date, Calendar.MILLISECOND, ms);
  }

  public final Date addHours(Date date, int hours) {
    return addToDate(date, Calendar.HOUR_OF_DAY, hours);
  }

  public final Date addWeeks(Date date, int weeks) {
    return addToDate(date, Calendar.WEEK_OF_YEAR, weeks);
  }

  public final Date addMonths(Date date, int months) {
    return addToDate(date, Calendar.MONTH, months);
  }

  public final Date addYears(Date date, int years) {
    return addToDate(date, Calendar.YEAR, years);
  }

  private Date addToDate(Date date, int calendarField, int amount) {
    // The shared calendar is overwritten on every call, so one instance must not be used from
    // several threads at once.
    cal.setTime(date);
    // Calendar.add rolls larger fields as needed; adding one month to Jan 31 gives the last day of
    // February.
    cal.add(calendarField, amount);
    return cal.getTime();
  }
}

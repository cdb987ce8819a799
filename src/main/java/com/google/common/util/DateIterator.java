package com.google.common.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An Iterator over Date instances with a specified starting date and ending date, 
 * as well as a specified date field (e.g. day) and an amount to increment the
 * field. For example, a DateIterator created with a startDate of 3/15, an
 * endDate of 3/18, a field of Calendar.DAY_OF_MONTH, and an amount of 2, will return
 * two dates when iterated: 3/15 and 3/17.
 * 
 */
public final class DateIterator implements Iterator<Date> {

  /**
   * Stored as milliseconds, so the end bound is compared at millisecond precision and the end date
   * itself is included.
   */
  private final long endTime;
  private final Calendar calendar;
  private final int field;
  private final int amount;

  /**
   * Constructs a new DateIterator with the specified starting and ending dates, 
   * defaulting to using Calendar.DAY_OF_MONTH as the field by which to increment 
   * between values, and an amount of 1.
   * 
   * @param start a starting date
   * @param end an ending date (inclusive)
   */
  public DateIterator(Date start, Date end) {
    this(start, end, Calendar.DAY_OF_MONTH, 1);
  }

  /**
   * Constructs a new DateIterator with the specified starting and ending dates, as well 
   * as field by which to increment between values, and the amount of the increment. For 
   * example, specifying a field of Calendar.HOUR_OF_DAY with an amount of 4 implies every
   * fourth hour.
   * 
   * @param start a starting date
   * @param end an ending date (inclusive)
   * @param field a Calendar field, e.g. Calendar.DAY_OF_MONTH, Calendar.MONTH,
   *  Calendar.HOUR_OF_DAY or Calendar.MINUTE
   * @param amount a positive amount of the field
   */
  public DateIterator(Date start, Date end, int field, int amount) {
    endTime = end.getTime();
    // The calendar uses the default time zone, which decides how field additions such as days
    // cross daylight-saving changes.
    calendar = Calendar.getInstance();
    calendar.setTime(start);
    this.field = field;
    this.amount = amount;
  }

  /**
   * Returns true if there is a next value, false otherwise.
   */
  public boolean hasNext() {
    // If start is after end, this is false from the start and the iteration is empty.
    return calendar.getTime().getTime() <= endTime;
  }

  /**
   * Returns the next Date value.
   * 
   * @throws NoSuchElementException if the iterator has no next value
   */
  public Date next() {
    if (calendar.getTime().getTime() <= endTime) {
      // getTime returns a fresh Date each call, so the returned value is not changed by the add
      // that follows.
      Date result = calendar.getTime();
      // A zero or negative amount never moves past endTime, so hasNext stays true indefinitely.
      calendar.add(field, amount);
      return result;
    }
    throw new NoSuchElementException();
  }

  /**
   * Always throws UnsupportedOperationException.
   */
  public void remove() {
    throw new UnsupportedOperationException();
  }

}

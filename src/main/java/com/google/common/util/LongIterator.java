package com.google.common.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a set of longs.
 *
 */
public final class LongIterator implements Iterator<Long> {
  private long value;
  private final long end;
  private final long step;

  /**
   * Create an iterator that starts at 0 and ends before end, in steps of 1
   */
  public LongIterator(long end) {
    this(0L, end);
  }
  
  /**
   * Create an iterator that starts at begin and ends before end, in steps of 1
   */
  public LongIterator(long begin, long end) {
    this(begin, end, 1L);
  }
  
  /**
   * Create an iterator that starts at begin, ends before end, in step
   */
  public LongIterator(long begin, long end, long step) {
    this.value = begin;
    this.end = end;
    this.step = step;
    // A zero step would never reach end and so would iterate forever.
    if (step == 0) {
      throw new IllegalArgumentException("step cannot be zero");
    }
  }

  @Override
  public boolean hasNext() {
    // The direction of the step picks the comparison, so begin 10, end 0, step -3 yields 10, 7, 4,
    // 1.
    return step > 0 ? value < end : value > end;
  }

  @Override
  public Long next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    Long result = value;
    // Adding step near Long.MAX_VALUE or Long.MIN_VALUE can wrap around and keep hasNext true.
    value += step;
    return result;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("can't remove() from LongIterator");
  }
}

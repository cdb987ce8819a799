package com.google.common.util;

import com.google.common.annotations.VisibleForTesting;
import com.google.testing.timing.Clock;
import com.google.testing.timing.SystemClock;

import it.unimi.dsi.fastutil.ints.IntArrayList;

import java.util.Collections;

/**
 * A class that keeps track of events over a time period and enforces thresholds for
 * those events.
 */
public class Throttle {
  
  /**
   * Event times are stored as int seconds relative to this class-load instant. This keeps each
   * entry small and makes getMaxTimeMillis a reversible mapping.
   */
  @VisibleForTesting protected static final long startTime = System.currentTimeMillis();
  
  /**
   * Holds the times in seconds, in ascending order, because now() does not decrease for a
   * monotonic clock. The binary search in getCurrentEventCount depends on that order.
   */
  private final IntArrayList times = new IntArrayList();
  private int maxTime = 0;
  
  private final int timePeriodSec;
  private final Clock clock;
  
  @VisibleForTesting
  protected Throttle(int timePeriodSec, Clock clock) {
    super();
    this.timePeriodSec = timePeriodSec;
    this.clock = clock;
  }

  /**
   * Construct a throttle instance for the given period {@code timePeriodSec}.
   * @param timePeriodSec
   */
  public Throttle(int timePeriodSec) {
    this(timePeriodSec, new SystemClock());
  }
  
  /**
   * Return true if the current number of events is strictly less than
   * 'maxEventCount', otherwise false.
   * <br/><br/>
   * A maxEventCount value less than zero is treated as no limit.
   */
  public synchronized boolean test(int maxEventCount) {
    // A negative limit short-circuits the count, so no purge happens in that case.
    return maxEventCount < 0 || getCurrentEventCount() < maxEventCount;
  }

  /**
   * Increments the throttle by adding a single event to the current time.
   */
  public synchronized void increment() {
    maxTime = now();
    times.add(maxTime);
  }

  /**
   * Performs a test and increments the throttle if there is room.
   * @param maxEventCount
   * @return true if increment happened, false otherwise
   */
  public synchronized boolean testAndMaybeIncrement(int maxEventCount) {
    if (!test(maxEventCount)) {
      return false;
    } else {
      increment();
      return true;
    }
  }

  /**
   * Returns the time of the most recent event with this throttle, in
   * absolute 'millis' since the epoch (compatible with {@link System#currentTimeMillis()}).
   */
  public synchronized long getMaxTimeMillis() {
    // This converts whole seconds back to epoch millis, so the result is rounded down to the
    // second. For example, maxTime = 5 gives startTime + 5000.
    return maxTime * 1000L + startTime;
  }
  
  /** 
   * Return number of events in the period of interest and purge all events from 'times'
   * which are no longer important to us.
   */
  private int getCurrentEventCount() {
    // identify the oldest recorded time that is within timePeriod
    int minTime = now() - timePeriodSec;
    // Every entry at or before minTime is treated as expired. With a 10 s period at now = 100,
    // times of 90 or earlier are dropped and 91 onward are counted.
    int index = Collections.binarySearch(times, minTime);
    if (index < 0) {
      // When there is no exact match, the insertion point is the first entry greater than minTime.
      index = -index - 1;
    } else {
      // if we have exact match, find the first entry that strictly out of interest
      while (index < times.size() && times.get(index) == minTime) {
        index++;
      }
    }
    // Stale entries are purged as a side effect, so the list stays bounded by the events in the
    // last period.
    times.removeElements(0, index);
    return times.size();
  }
  
  /**
   * Return current time in seconds.
   */
  private int now() {
    // Seconds are counted from startTime and truncated toward zero. Roughly 68 years of uptime fit
    // in an int.
    return (int)((clock.currentTimeMillis() - startTime) / 1000);
  }
}

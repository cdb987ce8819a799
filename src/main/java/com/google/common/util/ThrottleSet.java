package com.google.common.util;

import com.google.common.base.FP;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps track of multiple {@code Throttle}s and enforces thresholds for those events
 * based on a key.
 */
public class ThrottleSet {
  
  /**
   * This is the floor for the sweep threshold. No expiry sweep happens until the map holds more
   * than 2 * 50 = 100 tags.
   */
  private static final int MIN_LAST_SIZE = 50;
  
  /**
   * The sweep threshold doubles relative to the map size left after each sweep, so the cost of a
   * sweep is amortized over the inserts.
   */
  private int lastSize = MIN_LAST_SIZE;
  
  // All access goes through this object's lock, so the throttle state
  // stays consistent under concurrent use.
  private final Map<Long, Throttle> entries = Maps.newHashMapWithExpectedSize(MIN_LAST_SIZE * 3);
  private final int timePeriodSec;
  
  /**
   * Construct a throttle instance for the given period {@code timePeriodSec}.
   * @param timePeriodSec
   */
  public ThrottleSet(int timePeriodSec) {
    super();
    this.timePeriodSec = timePeriodSec;
  }

  /**
   * Return true if the current number of events for 'tag' is strictly less than
   * 'maxEventCount', otherwise false.
   * <br/><br/>
   * A maxEventCount value less than zero is treated as no limit.
   */
  public synchronized boolean test(String tag, int maxEventCount) {
    // Tags are keyed by a 64-bit fingerprint, so two tags whose fingerprints collide share one
    // Throttle.
    return test(FP.fingerprint(tag), maxEventCount);
  }

  /**
   * Increments the throttle by adding a single event to the current time.
   */
  public synchronized void increment(String tag) {
    increment(FP.fingerprint(tag));
  }

  /**
   * Performs a test and increments the throttle if there is room.
   * @param tag
   * @param maxEventCount
   * @return true if increment happened, false otherwise
   */
  public synchronized boolean testAndMaybeIncrement(String tag, int maxEventCount) {
    long tagFp = FP.fingerprint(tag);
    if (!test(tagFp, maxEventCount)) {
      return false;
    } else {
      increment(tagFp);
      return true;
    }
  }

  /**
   * An unknown tag has no recorded events and so always passes a limit of zero or more. A limit of
   * 0 still fails for a known tag.
   */
  private boolean test(long tag, int maxEventCount) {
    if (maxEventCount < 0) {
      return true;
    }
    Throttle t = entries.get(tag);
    return t == null || t.test(maxEventCount);
  }

  private void increment(long tag) {
    if (entries.size() > (2 * lastSize)) {
      // A Throttle whose last event is older than one period counts zero events and can be
      // dropped. The test and increment that follow would recreate it if needed.
      long minTime = System.currentTimeMillis() - (timePeriodSec * 1000L);
      for (Iterator<Throttle> i = entries.values().iterator(); i.hasNext();) {
        Throttle t = i.next();
        if (t.getMaxTimeMillis() < minTime) {
          i.remove();
        }
      }
      // After a sweep of 300 entries leaving 120, the next sweep waits until the map exceeds 240
      // entries.
      lastSize = Math.max(entries.size(), MIN_LAST_SIZE);
    }
    Throttle t = entries.get(tag);
    if (t == null) {
      entries.put(tag, t = new Throttle(timePeriodSec));
    }
    t.increment();
  }
}

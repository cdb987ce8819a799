package com.google.common.util;

/**
 * Do lock.wait(maxWait) and return time left provided we were not sprious notified early again.
 *
 */
public final class TimedWait {
  private TimedWait() {
  }
  /**
   * Invoke obj.wait(maxWait) and return the time left that you still can wait.
   * Use this, when waiting for spurious or interrupted wakeups.
   *
   * @param obj to wait on.
   * @param maxWait ms. to wait potentially waking up early.
   * @return less than or equal maxWait, or 0 if maxWait <= 0.
   * @throws InterruptedException if wait throws
   */
  public static long timedWait(Object obj, long maxWait)
          throws InterruptedException {
    if (maxWait <= 0) {
      return 0;
    }
    // Measures elapsed monotonic time, so adjustments to the wall clock do not affect the result.
    long startTime = System.nanoTime();
    obj.wait(maxWait);
    long res = maxWait - (System.nanoTime() - startTime) / 1000000L;
    // This is clamped at zero because the wait can run longer than maxWait. Callers can then loop
    // while the result is above zero.
    return res < 0 ? 0 : res;
  }
}

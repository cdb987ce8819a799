package com.google.common.util;

import com.google.common.base.X;
import com.google.common.collect.Maps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Counting semaphore with 2 additional features:
 *
 * 1) Threads remain blocked until one of two conditions happen:
 *    - The semaphore is incremented and the thread obtains it
 *    - The maximum wait timeout is reached
 * 2) Semaphore ordering is fair.  Threads must wait for previously waiting threads before they
 *     can obtain the semaphore.  Note that this may cause additional concurrency and performance
 *     problems has it reduces the number of threads available to respond to conditions, etc..
 * 
 * You <i>MUST</i> call {@link #increment()} to allow another thread to obtain the semaphore
 */
public class ThrottledSemaphore {
  private static final Logger log = Logger.getLogger(ThrottledSemaphore.class.getName());
  
  /**
   * Return codes from tryDecrement.
   */
  public static final int SUCCESS = 0;
  public static final int FAIL_TIMEOUT = 1;
  public static final int FAIL_THREADS = 2;
  
  /**
   * The thread id allowed to take the semaphore next. It is the head of waitingThreads in
   * insertion order, which gives FIFO fairness.
   */
  private long nextToExecute;
  
  private final Map<Long, ThreadInfo> currentThreads = Maps.newHashMap();
  /**
   * Insertion order gives the queue order that fairness depends on.
   */
  private final LinkedHashMap<Long, ThreadInfo> waitingThreads = Maps.newLinkedHashMap();
  
  private int value;
  private final int maxWaitingThreads;
  
  /**
   * Create a new Semaphore with an initial value and a max number thread
   * count.  After maxWaitingThreads have been reached, we return immediately.
   */
  public ThrottledSemaphore(int intialValue, int maxWaitingThreads) {
    X.assertTrue(intialValue >= 0);
    X.assertTrue(maxWaitingThreads >= 0);
    value = intialValue;
    this.maxWaitingThreads = maxWaitingThreads;
  }

  /** Returns the current number of waiting threads */
  public synchronized int numWaitingThreads() {
    return waitingThreads.size();
  }
  
  /**
   * Increment the semaphore and notifies all in order to wake the thread
   * desired but guarantee that we will definitely wake up someone.
   * 
   * <p>By default, increment removes the thread from the current thread set.
   */
  public synchronized void increment() {
    value++;
    // Only the calling thread's entry is cleared. An increment from a thread that never
    // decremented leaves other holders listed.
    removeThread(currentThreads, Thread.currentThread().getId());
    // notifyAll is needed because only the thread equal to nextToExecute may proceed. A single
    // notify could wake a thread that just waits again.
    notifyAll();
  }
  
  /**
   * Designed to block current thread until we are able to successfully decrement the
   * semaphore.  If set of waiting threads is full or we time out before we
   * get the semaphore, we return a failure code instead of SUCCESS.
   * 
   * @param maxWaitMillis the amount of time (in milliseconds) allocated to
   * this thread before we time out
   * @param comment description of this thread (for log output)
   * @return SUCCESS if ThrottledSemaphore decremented, FAIL_TIMEOUT if timed out,
   * FAIL_THREADS if waiting threads full
   */
  public synchronized int tryDecrement(long maxWaitMillis, String comment) {
    if (comment == null) {
      throw new NullPointerException("comment must be non-null");
    }
    X.assertTrue(maxWaitMillis >= 0);
    long me = Thread.currentThread().getId();
    
    // Skip the wait if we are free to grab the semaphore
    if (value == 0 || !waitingThreads.isEmpty()) {
      // With maxWaitingThreads = 0 every call that would have to wait fails immediately.
      if (waitingThreads.size() == maxWaitingThreads) {
        log.warning("Maximum waiting threads reached. Cannot \"" + comment
            + "\" because of waiting threads: " + waitingThreads);
        return FAIL_THREADS;
      }
      
      // If the waiting set is empty at this point, then we
      // have to set ourselves as first in line
      if (waitingThreads.isEmpty()) {
        nextToExecute = me;
      }

      // Add ourselves to the waiting set
      addThread(waitingThreads, me, comment);
      try {
        // Loop through until we are able to decrement
        long start = System.currentTimeMillis();
        // The loop ends only when a permit exists and this thread is at the head of the queue.
        // Waking without both keeps waiting until the deadline.
        do {
          // Calculate the remaining time we have to wait
          long maxWait = maxWaitMillis - (System.currentTimeMillis() - start);
          
          // If we have timed out, fail
          if (maxWait <= 0) {
            log.warning("Maximum wait time reached. Cannot \"" + comment
                + "\" because of running threads: " + currentThreads);
            return FAIL_TIMEOUT;
          }
          
          // Try and wait until the remaining time has expired.  We loop
          // through if this call returns early.
          try {
            // wait(0) would wait forever, but maxWait is always positive at this point.
            wait(maxWait);
          } catch (InterruptedException ex) {
            // do nothing -- just loop through
          }
        } while (value == 0 || me != nextToExecute);
      } finally {
        // Remove ourselves from the wait set as we have now gotten the semaphore.
        // Because we are finished, the next element in the set is the next one
        // to execute
        removeThread(waitingThreads, me);
        // The finally block also runs on timeout, so a thread that gives up passes its turn to the
        // next waiter.
        if (!waitingThreads.isEmpty()) {
          nextToExecute = waitingThreads.keySet().iterator().next();
          notifyAll();
        }
      }
    }

    // Now that we are finished, we can decrement the semaphore.
    value--;
    // The holder is recorded for the timeout log, and a later increment() from this same thread
    // removes it.
    addThread(currentThreads, me, comment);
    return SUCCESS;
  }
  
  private static void addThread(Map<Long, ThreadInfo> set, long me, String comment) {
    set.put(me, new ThreadInfo(comment));
  }
  
  private static void removeThread(Map<Long, ThreadInfo> set, long me) {
    set.remove(me);
  }

  /**
   * The ThreadInfo is just a small utility class to hold on to
   * the different threads in order to
   * help us debug our set. It also gives us a nice space to add
   * more debugging info if need be.
   */
  private static class ThreadInfo {
    final long startTime = System.currentTimeMillis();
    final String description;
    ThreadInfo(String description) {
      this.description = description;
    }
    
    @Override
    public String toString() {
      // Shows how many milliseconds have passed since the thread was added, followed by its
      // description.
      return "(" + (System.currentTimeMillis() - startTime) + "): " + description;
    }
  }
}

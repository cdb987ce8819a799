package com.google.common.util;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.stats.MinuteHourAvgStat;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

/**
 * A pool of reusable objects (Connections, Threads, ...) for efficient reuse.
 * <p>
 * ObjectPool must be subclassed to implement database connection management and
 * object activation/passivation/creation/disposal
 * <p>
 * ObjectPool can be configured for size, timeout, leak timeout, and logging.
 * <p >
 * Optimization TODO - #inuse vs #waiting structures - use hashmap and buckets
 * to optimize inuse usage, limit waitQueue_ to max_, transfer inuse overflow to
 * hashset - delay leaktimeout timertasks - inuse sweep timertask with local
 * deadline-sorted linked list, minimal abandoned object reaction time of half
 * leak timeout - careful timer cleanup: limit number of isObjectDead calls per
 * expired TimerTask
 * <p>
 * Handling of unexpected exceptions (throwing outside try{} block)
 * <ul>
 * <li>createObject() - thrown in initialize(), get(), or lower layer is
 * starvation signal, close and restart pool). max starvation is min_ connection
 * creations with no success
 * <li>closeObject() - has to be handled by catching and logging at a lower
 * level
 * <li>isObjectDead() - call not allowed to throw
 * </ul>
 * 
 *  TODO Support a metrics API, passed in as a constructor arg.
 *  TODO Support minimal modification of pool data structures? (without keeping the lock the whole time)
 *  The code is side-effect-y and intricate, but it seems like it might not be necessary to lock
 *  most of these accesses for minimal modifications to Collections, since they will be changes we
 *  will need to reverse again soon if they are aborted.
 */

public abstract class ObjectPool2 {
  /**
   * One daemon timer thread serves every pool for shrink, log and leak tasks, and does not keep
   * the JVM alive.
   */
  static private final Timer poolTimer_ = new Timer(true);

  /*
   * Maps objects handed out by the pool to their InUseObject wrappers, so that
   * abandoned objects can be reported.
   */
  @VisibleForTesting
  final Map<Object, InUseObject> inUseMap_ = Maps.newHashMap();

  /*
   * Free objects, most recently released first.
   */
  @VisibleForTesting
  final LinkedList<FreeObject> freeList_ = Lists.newLinkedList();

  /**
   * Waiting threads in arrival order; only the head may take a freed object, which keeps waiters
   * first come, first served.
   */
  private final LinkedList<Thread> waitQueue_ = Lists.newLinkedList();

  private TimerTask shrinkTimeoutTask_ = null;
  private TimerTask logIntervalTask_ = null;

  private final MinuteHourAvgStat sizeStat_ = new MinuteHourAvgStat();

  private final MinuteHourAvgStat inUseMapSizeStat_ = new MinuteHourAvgStat();

  private final MinuteHourAvgStat inUseMapTimeStat_ = new MinuteHourAvgStat();

  private final MinuteHourAvgStat waitQueueSizeStat_ = new MinuteHourAvgStat();

  private final MinuteHourAvgStat waitQueueTimeStat_ = new MinuteHourAvgStat();

  private final MinuteHourAvgStat freeListSizeStat_ = new MinuteHourAvgStat();

  private boolean initialized_ = false;

  private boolean closed_ = false;

  protected String name_;
  protected int min_;
  protected int max_;
  protected int shrinkTimeout_;
  protected int getTimeout_;
  protected int leakTimeout_;
  protected int logInterval_;

  protected ObjectPool2(String name, int min, int max, int shrinkTimeout,
      int getTimeout, int leakTimeout, int logInterval) {
    name_ = name;
    min_ = min;
    max_ = max;
    shrinkTimeout_ = shrinkTimeout;
    getTimeout_ = getTimeout;
    leakTimeout_ = leakTimeout;
    logInterval_ = logInterval;

    // Validation runs after assignment because PoolRuntimeException formats the pool's fields into
    // its message.
    if (min_ < 0 || max_ < min_ || shrinkTimeout_ < 0 || getTimeout_ < 0
        || leakTimeout_ < 0 || logInterval_ < 0) {
      throw new PoolRuntimeException(this, "illegal configuration");
    }

    setLogInterval(logInterval_);
  }

  public synchronized int size() {
    return (freeList_ == null ? 0 : freeList_.size())
        + (inUseMap_ == null ? 0 : inUseMap_.size());
  }

  @Override
  public synchronized String toString() {
    return toString(1);
  }

  private String safeSize(final Collection<? extends Object> c) {
    return ( c == null ) ? "null" : (""+c.size());
  }
  private String safeSize(final Map<?,?> c) {
    return ( c == null ) ? "null" : (""+c.size());
  }

  public synchronized String toString(int verbosity) {
    String s = name_ + "(" + min_ + "-" + max_ + "," + shrinkTimeout_ + ","
        + getTimeout_ + "," + leakTimeout_ + "," + logInterval_ + ")";

    if (verbosity >= 1) {
      s += ":s=" + size() + ",u=" + safeSize(inUseMap_) + ",f=" + safeSize(freeList_)
          + ",q=" + safeSize(waitQueue_);
    }
    
    if (verbosity >= 2) {
      s += "\n # ops:       " + inUseMapSizeStat_.getCount(0) + "/"
          + inUseMapSizeStat_.getCount(1) + "/"
          + inUseMapSizeStat_.getCount(2)
          + "\n pool size:   " + sizeStat_.getOverallMin() + "-"
          + sizeStat_.getOverallMax() + " " + sizeStat_.toString()
          + "\n in-use size: " + inUseMapSizeStat_.getOverallMin() + "-"
          + inUseMapSizeStat_.getOverallMax() + " "
          + inUseMapSizeStat_.toString()
          + "\n in-use time: " + inUseMapTimeStat_.getOverallMin() + "-"
          + inUseMapTimeStat_.getOverallMax() + " "
          + inUseMapTimeStat_.toString()
          + "\n free size:   " + freeListSizeStat_.getOverallMin() + "-"
          + freeListSizeStat_.getOverallMax() + " "
          + freeListSizeStat_.toString()
          + "\n wait size:   " + waitQueueSizeStat_.getOverallMin() + "-"
          + waitQueueSizeStat_.getOverallMax() + " "
          + waitQueueSizeStat_.toString()
          + "\n wait time:   " + waitQueueTimeStat_.getOverallMin() + "-"
          + waitQueueTimeStat_.getOverallMax() + " "
          + waitQueueTimeStat_.toString();
    }
    if (verbosity >= 3) {
      s += "\n " + inUseMap_.size() + " in use objects:";
      for (InUseObject o : inUseMap_.values()) {
        s += "\n  " + o;
      }
    }
    return s;
  }

  public synchronized void setName(String name) {
    name_ = name;
  }

  public synchronized void setMin(int min) {
    min_ = min;
    if (size() < min_) {
      growIfPossible(min_);
    }
  }

  public synchronized void setMax(int max) {
    max_ = max;
    if (size() > max_) {
      // Only free objects are closed, so the pool may stay above the new max until in-use objects
      // come back.
      shrinkIfPossible(max_, 0);
    }
  }

  public synchronized void setShrinkTimeout(int shrinkTimeout) {
    shrinkTimeout_ = shrinkTimeout;
    if (shrinkTimeoutTask_ != null) {
      shrinkTimeoutTask_.cancel();
    }
    // Rescheduling from scratch makes the new timeout apply to objects already in the free list.
    doShrinkTimeout();
  }

  public synchronized void setGetTimeout(int getTimeout) {
    getTimeout_ = getTimeout;
    // Waiters wake to recompute their remaining time against the new timeout.
    notifyAll();
  }

  public synchronized void setLeakTimeout(int leakTimeout) {
    leakTimeout_ = leakTimeout;
  }

  public synchronized void setLogInterval(int logInterval) {
    logInterval_ = logInterval;
    if (logIntervalTask_ != null) {
      logIntervalTask_.cancel();
      logIntervalTask_ = null;
    }
    if (logInterval_ != 0) {
      // Logging runs on the timer thread and calls the synchronized toString, so it waits for any
      // pool operation in progress.
      logIntervalTask_ = new TimerTask() {
        @Override
        public void run() {
          Logger.getLogger(ObjectPool2.class.getName()).info(ObjectPool2.this.toString(3));
        }
      };
      poolTimer_.scheduleAtFixedRate(logIntervalTask_, logInterval_,
          logInterval_);
    }
  }

  public void close() {
    close(true);
  }
  
  /**
   * Marks this pool as closed.  The system will not allow calls to {@code getObject()}.
   * @param assertEmpty throws an Exception if its assertion that all objects in freeList and inUseList are closed is false.
   */
  public synchronized void close(boolean assertEmpty) {
    closed_ = true;
    // note that objects still in use will be handled in releaseObject()
    shrinkIfPossible(0, 0);
    setLogInterval(0);
    if (assertEmpty) {
      if (inUseMap_.size() > 0) {
        throw new PoolRuntimeException(this, "objects still in use");
      }
      if (!freeList_.isEmpty()) {
        throw new PoolRuntimeException(this, "free stack is not empty");
      }
    }
  }

  protected ObjectPool2() {
    this( "objectpool2", 0, Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0, 0);
  }

  protected synchronized void initialize() {
    growIfPossible(min_);
    if (size() < min_) {
      throw new PoolRuntimeException(this,
          "Could not create minimum number of objects");
    }
    initialized_ = true;
  }

  /**
   * Get existing or new object from the pool.
   * <p>
   * Blocks until an object is available or the get timeout expires.
   * 
   * @return Object, or null if the operation timed out waiting.
   * @throws InterruptedException if the this thread is interrupted while waiting.
   */
  public synchronized Object getObjectNoTimeoutException() throws InterruptedException {

    Object o = null;

    // lazy initialization
    if (!initialized_) {
      // The first get creates min_ objects and throws if it cannot.
      initialize();
    }

    // sanity
    if (closed_) {
      throw new PoolRuntimeException(this, "illegal get from closed pool");
    }

    // optimization: do only one atomic operation in common case
    if (waitQueue_.isEmpty()) {
      // New callers take from the free list only when nobody is queued, so they cannot jump ahead
      // of waiting threads.
      o = freeListPop(true);
    }

    if (o == null) {
      o = waitForReleaseObject();
    } else {
      // Zero is recorded for a get that did not wait, so the wait averages count every call.
      waitQueueSizeStat_.incBy(0L);
      waitQueueTimeStat_.incBy(0L);
    }
    if (o != null) {
      // Registering the object lets releaseObject reject objects not handed out and lets leak
      // reports name the allocating thread.
      Object prev = inUseMap_.put(o, new InUseObject(this, o, leakTimeout_));
      if (prev != null) {
        throw new PoolRuntimeException(this, "object already in use - " + prev);
      }
      inUseMapSizeStat_.incBy(inUseMap_.size());
    }
    return o;
  }

  /**
   * Get existing or new object from the pool.
   * <p>
   * Blocks until object is available.
   * 
   * @return Object
   * @throws InterruptedException if the this thread is interrupted while waiting.
   * @throws TimeoutPoolRuntimeException if the operation timed out waiting.
   */
  public Object getObject() throws InterruptedException {
    Object o = getObjectNoTimeoutException();
    if (o == null) {
      throw new TimeoutPoolRuntimeException(this);
    }
    return o;
  }

  /**
   * Release given object, making it available to other callers.
   * 
   * @param o
   *          Object to release
   */
  public synchronized void releaseObject(Object o) {

    InUseObject iuo = inUseMap_.remove(o);
    if (iuo == null) {
      throw new PoolRuntimeException(this, "object not in use - " + o);
    }
    inUseMapSizeStat_.incBy(inUseMap_.size());
    inUseMapTimeStat_.incBy(System.currentTimeMillis() - iuo.time_);
    // Cancels the leak timer so no leak report fires for a returned object.
    iuo.release();

    // A dead object is dropped, not closed, and the pool is refilled to min_ if that left it
    // short.
    if (!isObjectDead(o)) {
      freeListPush(o);
    } else if (size() < min_) {
      growIfPossible(min_);
    }

    // only wake waiters when there is something for them to take
    if (!waitQueue_.isEmpty() && !freeList_.isEmpty()) {
      // notifyAll is needed because only the head of the queue may proceed; the others re-check
      // and go back to waiting.
      notifyAll();
    }

    /*
     * shrinkTimeoutTask handling - close or shrink -> cancel running
     * shrinkTimeoutTask, or reschedule if none running release -> start
     * shrinkTimeoutTask if none running
     */
    if (closed_) {
      // On a closed pool the returned object is closed right away.
      shrinkIfPossible(0, 0);
    } else if (shrinkTimeoutTask_ == null) {
      doShrinkTimeout();
    }
  }

  private Object waitForReleaseObject() throws InterruptedException {

    Thread t = Thread.currentThread();
    waitQueue_.addLast(t);
    try {
      waitQueueSizeStat_.incBy(waitQueue_.size());
      long start = System.currentTimeMillis();
      long now = start;
      // A thread leaves the loop only when it is at the head of the queue and an object is free,
      // or when its time runs out.
      while (waitQueue_.getFirst() != t || freeList_.isEmpty()) {
        // The remaining time is measured from the first wait, so spurious and shared wakeups do
        // not extend the total timeout.
        long timeoutLeft = getTimeout_ + start - now;
        if (timeoutLeft <= 0) {
          break;
        }
        // A zero getTimeout_ never waits, so the get returns null at once unless an object is
        // already free.
        wait(timeoutLeft);
        now = System.currentTimeMillis();
      }
      waitQueueTimeStat_.incBy(now - start);
      // After a timeout this can still return an object, or null when nothing is free and no
      // object can be grown.
      return freeListPop(false);
    } finally {
      // The thread leaves the queue even on interrupt, so it never blocks the threads behind it.
      waitQueue_.remove(t);
      if (!waitQueue_.isEmpty() && !freeList_.isEmpty()) {
        notifyAll();
      }
    }
  }

  private synchronized void growIfPossible(int maxSize) {
    boolean grown = false;
    while (size() < maxSize) {
      Object o = createObject();
      if (o == null) {
        // A null from createObject stops growth without throwing; callers check size() themselves.
        break;
      }
      freeListPush(o);
      grown = true;
    }
    if (grown) {
      sizeStat_.incBy(size());
    }
  }

  private synchronized void shrinkIfPossible(int minSize, int timeout) {
    boolean shrunk = false;
    long old = System.currentTimeMillis() - timeout;
    // Objects are closed from the tail, which is the least recently released end.
    while (size() > minSize && !freeList_.isEmpty()) {
      FreeObject fo = freeList_.getLast();
      // Because the list is ordered by release time, the first object that is too new means all
      // remaining ones are too.
      if (fo.time_ > old) {
        break;
      }
      freeList_.removeLast();
      closeObject(fo.object_);
      shrunk = true;
    }
    if (shrunk) {
      sizeStat_.incBy(size());
    }
  }

  private synchronized void doShrinkTimeout() {
    shrinkIfPossible(min_, shrinkTimeout_);
    if (size() > min_ && !freeList_.isEmpty()) {
      shrinkTimeoutTask_ = new TimerTask() {
        @Override
        public void run() {
          doShrinkTimeout();
        }
      };
      // The next run is timed for when the oldest free object reaches its shrink timeout, never
      // sooner than now.
      long delay = Math.max(0, freeList_.getLast().time_
          + shrinkTimeout_ - System.currentTimeMillis());
          poolTimer_.schedule(shrinkTimeoutTask_, delay);
    } else {
      shrinkTimeoutTask_ = null;
    }
  }

  private void freeListPush(Object o) {
    freeList_.addFirst(new FreeObject(o));
    freeListSizeStat_.incBy(freeList_.size());
  }

  private Object freeListPop(boolean checkDead) {
    Object o = null;

    do {
      if (freeList_.isEmpty()) {
        break;
      }
      // Popping from the head reuses the most recently released object, so idle ones age at the
      // tail and can be shrunk.
      FreeObject fo = freeList_.removeFirst();
      o = fo.object_;
      if (!checkDead || !isObjectDead(o)) {
        break;
      }
      // Dead objects are dropped without closeObject and the scan moves on to the next one.
      o = null;
    } while (true);

    // An object about to be handed out still counts toward min_, so growth aims one lower when one
    // was found.
    int oEquiv = (o==null)?0:1;  // is there a usable object - if not, then we should stir the pot in preperation
    if (size() < min_ - oEquiv) {
      growIfPossible(min_ - oEquiv);
    } else if (o == null && freeList_.isEmpty() && size() < max_) {
      // With nothing free and room below max_, exactly one new object is created for this caller.
      growIfPossible(size()+1);
    }
    if (o == null && !freeList_.isEmpty()) {
      // The object just grown is taken, without a dead check.
      FreeObject fo = freeList_.removeFirst();
      o = fo.object_;
    }
    freeListSizeStat_.incBy(freeList_.size());
    return o;
  }

  /**
   * Create a newly allocated Object.
   * <p>
   * Called by pool class code if an additional Object is needed.
   * 
   * @return Object that exactly meets pool requirements, or null if none could be created.
   */
  protected abstract Object createObject();

  /**
   * Close an Object that was previously created by call to 'createObject'.
   * ObjectPool2 guarantees that no currently allocated object is closed.
   * 
   * @param o
   *          Object to be closed.
   */
  protected abstract void closeObject(Object o);

  /**
   * Is Object dead
   * <p>
   * Called by the pool to determine whether an Object may no longer be used.
   */
  protected abstract boolean isObjectDead(Object o);

  private static class InUseObject extends TimerTask {
    protected static SimpleDateFormat dateFormatter_ = new SimpleDateFormat(
    "yyyy/MM/dd HH:mm:ss");

    protected final ObjectPool2 pool_;
    protected final Object object_;
    protected final long time_;
    protected final String allocatorName_;

    protected InUseObject(ObjectPool2 pool, Object object, int leakTimeout) {
      pool_ = pool;
      object_ = object;
      time_ = System.currentTimeMillis();
      allocatorName_ = Thread.currentThread().getName();
      if (leakTimeout > 0) {
        // The object itself is the timer task, so an unreleased object makes run log a leak report
        // after leakTimeout ms.
        poolTimer_.schedule(this, leakTimeout);
      }
    }

    protected void release() {
      cancel();
    }

    @Override
    public String toString() {
      // SimpleDateFormat is not thread-safe and the formatter is shared by all instances, so
      // formatting is serialised on the class.
      synchronized (InUseObject.class) {
        return "'" + object_ + "' allocated by '" + allocatorName_ + "' at "
            + dateFormatter_.format(new Date(time_)) + "'";
      }
    }

    @Override
    public void run() {
      Logger.getLogger(ObjectPool2.class.getName()).severe(
          "leak timeout exceeded for " + this + "\n" + pool_);
    }
  }

  private static class FreeObject {
    protected final Object object_;
    protected final long time_;

    FreeObject(Object o) {
      this.object_ = o;
      this.time_ = System.currentTimeMillis();
    }
  }


  /**
   * Thrown when an attempt times out waiting on an object to come available to
   * be returned.
   */
  public static class TimeoutPoolRuntimeException extends
  PoolRuntimeException {
    private static final long serialVersionUID=1L;

    public TimeoutPoolRuntimeException(ObjectPool2 pool) {
      super(pool, "timed out while waiting in getObject()");
    }
  }


  /**
   * Pool runtime exception including current pool status.
   */
  public static class PoolRuntimeException extends RuntimeException {
    private static final long serialVersionUID=1L;
    public PoolRuntimeException(ObjectPool2 pool, String msg, Throwable t) {
      super(msg + "\n" + pool.toString(3), t);
    }
    public PoolRuntimeException(ObjectPool2 pool, String msg) {
      this(pool, msg, null);
    }
    /*
     * Creates an exception without pool status.
     */
    public PoolRuntimeException(String msg) {
      super (msg);
    }
  }
}

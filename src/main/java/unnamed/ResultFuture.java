/*
 * Holds one outcome, set once. The private complete moves state out of PENDING under this object's
 * monitor, wakes threads blocked in get, then runs afterDone and the queued listeners outside the
 * lock. While setFuture has a followed future, set and setException refuse, and only cancel gets
 * through, cancelling the followed future as well. When the followed future finishes, a listener
 * on the direct executor copies its outcome here through copyOutcome.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A future completed from outside: by set, setException, cancel, or by following another future
 * through setFuture. Listeners run once, when it completes.
 */
public class ResultFuture extends ChainedFuture implements ObservableFuture {
  /**
   * Records executors that throw while a listener is handed to them, so complete can go on to the
   * next listener.
   */
  private static final Logger log = Logger.getLogger(ResultFuture.class.getName());

  private static final int PENDING = 0;
  private static final int SUCCEEDED = 1;
  private static final int FAILED = 2;
  private static final int CANCELLED = 3;

  /**
   * Leaves PENDING at most once, inside complete; every later completion attempt returns false.
   */
  private int state = PENDING;
  private Object value;
  private Throwable failure;
  private boolean interrupted;
  /** The future this one follows after setFuture, until it is done. */
  private ListenableFuture following;
  /**
   * Set to null when the future completes; addListener uses that null to run a late listener at
   * once instead of queueing it.
   */
  private List<Runnable> listeners = new ArrayList<>();

  /** This future, as the callers that chain a sequencer's result read it. */
  public final ListenableFuture toFuture() {
    return this;
  }

  public static ResultFuture create() {
    return new ResultFuture();
  }

  public boolean set(Object result) {
    return complete(SUCCEEDED, result, null, false);
  }

  public boolean setException(Throwable throwable) {
    if (throwable == null) {
      throw new NullPointerException();
    }
    return complete(FAILED, null, throwable, false);
  }

  /**
   * Completes this future as the given one completes. A cancel of this future is passed on to it.
   */
  public boolean setFuture(ListenableFuture future) {
    // Only one follow per future: a done future or a second setFuture call gets false.
    synchronized (this) {
      if (state != PENDING || following != null) {
        return false;
      }
      following = future;
    }
    future.addListener(() -> {
      synchronized (ResultFuture.this) {
        // cancel clears following first, so a cancelled future skips the copy here.
        if (following != future) {
          return;
        }
        // Cleared before copying, because complete refuses a non-cancel outcome while following is
        // set.
        following = null;
      }
      copyOutcome(future, this);
    }, DirectExecutor.INSTANCE);
    return true;
  }

  /** Completes target the way source completed; source must be done. */
  static void copyOutcome(ListenableFuture source, ResultFuture target) {
    if (source.isCancelled()) {
      target.cancel(false);
      return;
    }
    try {
      // An ExecutionException is unwrapped to its cause; any other throwable becomes the failure
      // as it is.
      target.set(FutureUtils2.getDone(source));
    } catch (ExecutionException e) {
      target.setException(e.getCause());
    } catch (Throwable t) {
      target.setException(t);
    }
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    ListenableFuture followed;
    synchronized (this) {
      // Taken and cleared under the lock so the setFuture listener finds following changed and
      // does nothing.
      followed = following;
      following = null;
    }
    boolean cancelled = complete(CANCELLED, null, null, mayInterruptIfRunning);
    // The followed future is cancelled only when this cancel actually completed the future.
    if (cancelled && followed != null) {
      followed.cancel(mayInterruptIfRunning);
    }
    return cancelled;
  }

  private boolean complete(int newState, Object result, Throwable throwable, boolean interrupt) {
    List<Runnable> toRun;
    synchronized (this) {
      if (state != PENDING || (following != null && newState != CANCELLED)) {
        return false;
      }
      state = newState;
      value = result;
      failure = throwable;
      interrupted = interrupt;
      // Listeners are taken under the lock but run after it, so other threads are not blocked on
      // this monitor while they execute.
      toRun = listeners;
      listeners = null;
      // Wakes every thread waiting in either get.
      notifyAll();
    }
    if (newState == CANCELLED && interrupt) {
      interruptTask();
    }
    afterDone();
    for (Runnable listener : toRun) {
      listener.run();
    }
    return true;
  }

  /** Called when a cancel asks to interrupt; subclasses that run a task stop it here. */
  protected void interruptTask() {}

  /** Called once, after this future completes and before its listeners run. */
  protected void afterDone() {}

  /** What a pending future adds to its toString, or null for nothing. */
  protected String pendingToString() {
    return null;
  }

  protected final synchronized boolean wasInterrupted() {
    return state == CANCELLED && interrupted;
  }

  @Override
  public synchronized boolean isCancelled() {
    return state == CANCELLED;
  }

  @Override
  public synchronized boolean isDone() {
    return state != PENDING;
  }

  @Override
  public synchronized Object get() throws InterruptedException, ExecutionException {
    // The loop rechecks state after each wakeup, including spurious ones.
    while (state == PENDING) {
      wait();
    }
    return outcome();
  }

  @Override
  public synchronized Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // The deadline is fixed once and each wait uses what is left: with a 2-second timeout and a
    // wakeup at 1.5 s, the next wait is 0.5 s, and a non-positive timeout throws on the first
    // pass.
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    while (state == PENDING) {
      long left = deadline - System.nanoTime();
      if (left <= 0) {
        throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
      }
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return outcome();
  }

  private Object outcome() throws ExecutionException {
    switch (state) {
      case SUCCEEDED:
        return value;
      case FAILED:
        throw new ExecutionException(failure);
      default:
        // Reached only for CANCELLED, since outcome runs after state has left PENDING.
        throw new CancellationException("Task was cancelled.");
    }
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    // Catches a RuntimeException from execute, so one failing listener does not stop the rest in
    // complete's loop.
    Runnable safe = () -> {
      try {
        executor.execute(listener);
      } catch (RuntimeException e) {
        log.log(Level.SEVERE, "RuntimeException while running listener " + listener, e);
      }
    };
    synchronized (this) {
      // Queueing and the null check share the lock with complete, so each listener is either
      // queued or run now, never both.
      if (listeners != null) {
        listeners.add(safe);
        return;
      }
    }
    safe.run();
  }

  @Override
  public String toString() {
    synchronized (this) {
      switch (state) {
        case SUCCEEDED:
          return super.toString() + "[status=SUCCESS, result=[" + value + "]]";
        case FAILED:
          return super.toString() + "[status=FAILURE, cause=[" + failure + "]]";
        case CANCELLED:
          return super.toString() + "[status=CANCELLED]";
        default:
          String pending = pendingToString();
          return super.toString() + "[status=PENDING" + (pending == null ? "" : ", info=[" + pending + "]") + "]";
      }
    }
  }
}

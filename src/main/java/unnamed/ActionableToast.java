/*
 * Routes futures to ActionableTask2 callbacks and keeps a per-session registry of delegates. The
 * three Object fields take different roles depending on the constructor, and each method casts
 * them to the type it expects. So incrementPending and resetPending work only on instances from
 * the no-argument constructor. subscribe and unsubscribe work only on instances from the Optional2
 * constructor. The dispatch methods read no fields; they hand this instance to ActionableTask2.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionableToast {

  /**
   * Holds the pending counter, the session-to-SubscriptionState map, or the window layout params,
   * depending on which constructor built the instance.
   */
  public final Object state;
  public final Object callback;
  public final Object lock;

  /**
   * Makes each of the three fields its own AtomicInteger; of these, the methods here read only
   * state.
   */
  public ActionableToast() {
    this.state = new AtomicInteger(); // Pending count
    this.callback = new AtomicInteger();
    this.lock = new AtomicInteger();
  }

  /**
   * Subscription form: lock guards the state map, and ThreadChecks.ensureMainThread runs before
   * callback is stored.
   */
  public ActionableToast(Optional2 optional) {
    this.lock = new Object();
    this.state = new LruMap();
    ThreadChecks.ensureMainThread();
    this.callback = optional;
  }

  /**
   * Fills state with window layout params whose vertical offset comes from a dimension resource;
   * new Handler() binds to the calling thread's Looper, so this constructor needs a thread that
   * has one.
   */
  public ActionableToast(Context context) {
    new HashSet<>();
    this.state = new WindowManager.LayoutParams();
    this.callback = new TaskRunnable(this, 14);
    this.lock = new Handler();
    ((WindowManager.LayoutParams) state).height = -2;
    ((WindowManager.LayoutParams) state).width = -1;
    ((WindowManager.LayoutParams) state).format = -3;
    ((WindowManager.LayoutParams) state).type = 2005;
    ((WindowManager.LayoutParams) state).setTitle("ActionableToast");
    ((WindowManager.LayoutParams) state).gravity = 80;
    int offsetInPixels = context.getResources().getDimensionPixelOffset(2131165457);
    ((WindowManager.LayoutParams) state).y = offsetInPixels;
    ((WindowManager.LayoutParams) state).flags = 262184;
    WindowManager windowManager = (WindowManager) context.getSystemService("window");
  }

  public final void incrementPending() {
    ((AtomicInteger) state).incrementAndGet();
  }

  public final void resetPending() {
    ((AtomicInteger) state).set(0);
  }

  /**
   * TraceSection.check runs on the caller's thread. An ActionableTask2 built from this instance
   * and the arguments is then wrapped by TraceWrappers and added as the future's callback on the
   * given executor.
   */
  public final void dispatchWith(ListenableFuture future, Object session, TaskType task, Optional2 options, Executor executor) {
    TraceSection.check();
    FutureUtils2.addCallback(future, TraceWrappers.wrapCallback(new ActionableTask2(this, session, task, options)), executor);
  }

  /**
   * Differs from dispatchAsync only in TaskType; both pass EmptyOptional.INSTANCE and
   * DirectExecutor.INSTANCE.
   */
  public final void dispatch(ListenableFuture future, Object session) {
    dispatchWith(future, session, TaskType.DEFAULT, EmptyOptional.INSTANCE, DirectExecutor.INSTANCE);
  }

  public final void dispatchAsync(ListenableFuture future, Object session) {
    dispatchWith(future, session, TaskType.ASYNC, EmptyOptional.INSTANCE, DirectExecutor.INSTANCE);
  }

  /**
   * Rebuilds the session's state rather than editing it. Under lock, it copies the existing state
   * if there is one, adds delegate and stores the new build in place of the old. With no prior
   * state, the result holds just this delegate.
   */
  public final void subscribe(Object session, ObjectDelegate delegate) {
    ActivityUtil.checkMainThread();
    // A null session throws NullPointerException here, before anything is changed.
    session.getClass();
    List<SubscriptionListener> listenerList = new ArrayList<>();
    synchronized (lock) {
      SubscriptionStateBuilder stateBuilder = SubscriptionState.builder();
      SubscriptionState existingState = (SubscriptionState) ((Map) state).get(session);
      if (existingState != null) {
        stateBuilder.copyFrom(existingState);
      }
      stateBuilder.add(delegate);
      ((Map) state).put(session, stateBuilder.build());
    }
    for (SubscriptionListener listener : listenerList) {
      listener.notifyAdded();
    }
  }

  public final void unsubscribe(Object session, ObjectDelegate delegate) {
    ActivityUtil.checkMainThread();
    session.getClass();
    List<SubscriptionListener> listenerList = new ArrayList<>();
    synchronized (lock) {
      SubscriptionState existingState = (SubscriptionState) ((Map) state).get(session);
      // Unsubscribing a session that was never subscribed stops here, before the map is touched.
      Checks.checkState(existingState != null, "Failed to remove a subscription key. State is corrupted.");
      Map<Object, SubscriptionState> states = ((Map<Object, SubscriptionState>) state);
      SubscriptionStateBuilder stateBuilder = SubscriptionState.builder();
      stateBuilder.copyFrom(existingState);
      // Remaining count after this removal. A delegate added twice has count 2, giving 1, so
      // updateEntry keeps it with count 1; one added once gives 0, so it is removed.
      int entryCount = existingState.countOf(delegate) - 1;
      SubscriptionMap map = stateBuilder.map;
      map.getClass();
      if (entryCount == 0 && !stateBuilder.copied) {
        stateBuilder.map = new ImmutableSubscriptionMap(map);
        stateBuilder.copied = true;
      } else {
        if (stateBuilder.needsCopy) {
          stateBuilder.map = new SubscriptionMap(map);
          stateBuilder.copied = false;
        }
      }
      stateBuilder.needsCopy = false;
      delegate.getClass();
      if (entryCount == 0) {
        stateBuilder.map.remove(delegate);
      } else {
        stateBuilder.map.updateEntry(delegate, entryCount);
      }
      states.put(session, stateBuilder.build());
      // Drops the session key once its last delegate is gone, so the map keeps no empty states.
      if (((SubscriptionState) ((Map) state).get(session)).isEmpty()) {
        ((Map) state).remove(session);
      }
    }
    for (SubscriptionListener listener : listenerList) {
      listener.notifyRemoved();
    }
  }
}

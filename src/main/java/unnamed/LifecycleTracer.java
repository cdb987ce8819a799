package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of one owner: the state that it has reached, and the observers that are told of
 * each step. An observer added late is first brought up to the current state, step by step.
 * Steps up reach the observers in the order they were added, steps down in the reverse order.
 */
public class LifecycleTracer {
  /** The states of a lifecycle, in order. */
  public enum State {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(State state) {
      return compareTo(state) >= 0;
    }
  }

  /** The steps of a lifecycle, each with the state that it leads to. */
  public enum Event {
    ON_CREATE(State.CREATED),
    ON_START(State.STARTED),
    ON_RESUME(State.RESUMED),
    ON_PAUSE(State.STARTED),
    ON_STOP(State.CREATED),
    ON_DESTROY(State.DESTROYED);

    final State target;

    Event(State target) {
      this.target = target;
    }

    /** The step that leads up from state, or null at the top. */
    static Event upFrom(State state) {
      switch (state) {
        case INITIALIZED:
          return ON_CREATE;
        case CREATED:
          return ON_START;
        case STARTED:
          return ON_RESUME;
        default:
          return null;
      }
    }
  }

  private final Lifecycled owner;
  private final List<LifecycleObserver> observers = new ArrayList<>();
  private State state = State.INITIALIZED;

  public LifecycleTracer(Lifecycled owner) {
    this.owner = owner;
  }

  public State getCurrentState() {
    return state;
  }

  public void addObserver(LifecycleObserver observer) {
    if (observers.contains(observer)) {
      return;
    }
    observers.add(observer);
    if (state == State.DESTROYED) {
      return;
    }
    for (State reached = State.INITIALIZED; reached.compareTo(state) < 0; ) {
      Event event = Event.upFrom(reached);
      dispatch(observer, event);
      reached = event.target;
    }
  }

  public void removeObserver(LifecycleObserver observer) {
    observers.remove(observer);
  }

  /** Moves the lifecycle by one step and tells the observers. */
  public void handleLifecycleEvent(Event event) {
    state = event.target;
    List<LifecycleObserver> snapshot = new ArrayList<>(observers);
    boolean up = event == Event.ON_CREATE || event == Event.ON_START || event == Event.ON_RESUME;
    for (int i = 0; i < snapshot.size(); i++) {
      LifecycleObserver observer = snapshot.get(up ? i : snapshot.size() - 1 - i);
      if (observers.contains(observer)) {
        dispatch(observer, event);
      }
    }
  }

  private void dispatch(LifecycleObserver observer, Event event) {
    switch (event) {
      case ON_CREATE:
        observer.onCreate(owner);
        break;
      case ON_START:
        observer.onStart(owner);
        break;
      case ON_RESUME:
        observer.onResume(owner);
        break;
      case ON_PAUSE:
        observer.onPause(owner);
        break;
      case ON_STOP:
        observer.onStop(owner);
        break;
      case ON_DESTROY:
        observer.onDestroy(owner);
        break;
    }
  }

  /** Fails unless called on the main thread; method names the caller in the message. */
  public static void enforceMainThreadIfNeeded(String method) {
    if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
      throw new IllegalStateException("Method " + method + " must be called on the main thread");
    }
  }

  /** Moves the lifecycle step by step to target, telling the observers of each step. */
  public void setCurrentState(State target) {
    while (state.compareTo(target) < 0) {
      handleLifecycleEvent(state == State.INITIALIZED || state == State.DESTROYED ? Event.ON_CREATE
          : state == State.CREATED ? Event.ON_START : Event.ON_RESUME);
    }
    while (state.compareTo(target) > 0) {
      handleLifecycleEvent(state == State.RESUMED ? Event.ON_PAUSE
          : state == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY);
    }
  }
}

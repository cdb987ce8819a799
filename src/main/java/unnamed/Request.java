package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * A load whose result its listeners hear on the main thread: {@link #type} is 2 while it loads,
 * 1 once {@link #payload} holds the result, and 5 when it failed.
 */
public class Request {
  public static final int LOADED = 1;
  public static final int LOADING = 2;
  public static final int FAILED = 5;
  /** The state of a request that asks for nothing (BitmapLoaderImpl's for an empty url). */
  public static final int EMPTY = 3;

  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  public int type;
  public Object payload;
  /** A second state code that some loaders report with the state, and the load's progress. */
  public int detail;
  public int progress;
  private final List<RequestListener> listeners = new ArrayList<>();

  /** The key that the request's load is shared under; a request that is not shared has its own. */
  public String getKey() {
    return Integer.toHexString(System.identityHashCode(this));
  }

  /** The name of the request in logs: its kind and key. */
  public String getName() {
    return getClass().getSimpleName() + " " + getKey();
  }

  /** Starts the load; a load that an engine runs (RequestEngine) is started by the engine, so here nothing. */
  public void start() {
  }

  /** Sets the request's state, keeping its result, and tells the listeners on the main thread. */
  public final void setState(int state) {
    deliver(state, payload);
  }

  /** Adds the listener; one that comes after the load has ended hears its result at once. */
  public final void addListener(RequestListener listener) {
    listeners.add(listener);
    if (type == LOADED || type == FAILED) {
      listener.onRequestEvent(this);
    }
  }

  public final void removeListener(RequestListener listener) {
    listeners.remove(listener);
  }

  /** Tells the listeners of the request's current state, on the calling thread. */
  public final void notifyUpdated() {
    for (RequestListener listener : new ArrayList<>(listeners)) {
      listener.onRequestEvent(this);
    }
  }

  /** Sets the new state and tells the listeners, on the main thread. */
  public final void deliver(int type, Object payload) {
    MAIN.post(() -> {
      this.type = type;
      this.payload = payload;
      for (RequestListener listener : new ArrayList<>(listeners)) {
        listener.onRequestEvent(this);
      }
    });
  }
}

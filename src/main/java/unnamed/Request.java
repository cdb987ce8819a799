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

  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  public int type;
  public Object payload;
  /** A second state code that some loaders report with the state, and the load's progress. */
  public int detail;
  public int progress;
  private final List<RequestListener> listeners = new ArrayList<>();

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

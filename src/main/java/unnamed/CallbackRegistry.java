package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Follows the requests that a fragment or activity starts and tells its callbacks of their
 * outcome on the main thread. Callbacks are registered once, when their owner is created; a
 * request is then followed with listen.
 */
public final class CallbackRegistry {
  private final Set<MixinFutureCallback> callbacks = new LinkedHashSet<>();
  private final Executor mainThread;

  public CallbackRegistry() {
    Handler handler = new Handler(Looper.getMainLooper());
    this.mainThread = command -> {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        command.run();
      } else {
        handler.post(command);
      }
    };
  }

  /** Registers a callback that later requests are followed with; returns this registry, for the next one. */
  public CallbackRegistry register(MixinFutureCallback callback) {
    callbacks.add(callback);
    return this;
  }

  /** Follows a request that has no key. */
  public void listen(ListenableFuture future, MixinFutureCallback callback) {
    listen(future, null, callback);
  }

  /**
   * Follows a request: the callback is told at once that it is pending, then of its result or
   * failure. A request without a callback is only started, and nothing is told of it.
   */
  public void listen(ListenableFuture future, Object key, MixinFutureCallback callback) {
    if (callback == null) {
      return;
    }
    if (!callbacks.contains(callback)) {
      throw new IllegalStateException("Callback not registered: " + callback);
    }
    mainThread.execute(() -> callback.onPending(key));
    future.addListener(() -> {
      Object result;
      try {
        result = FutureUtils2.getDone(future);
      } catch (Throwable failure) {
        callback.onFailure(key, failure instanceof ExecutionException && failure.getCause() != null
            ? failure.getCause() : failure);
        return;
      }
      callback.onSuccess(key, result);
    }, mainThread);
  }

  /** Tells a plain callback of the outcome of a request, on the main thread. */
  public void addCallback(ListenableFuture future, FutureCallback callback) {
    Futures2.addCallback(future, callback, mainThread);
  }
}

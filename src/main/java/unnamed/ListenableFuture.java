package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that runs listeners once it completes.
 */
public interface ListenableFuture extends Future {
  /**
   * Runs the listener on the executor once this future is done; at once if it is done already.
   */
  void addListener(Runnable listener, Executor executor);
}

package unnamed;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The first of some futures, in their order, that settles with a value that the predicate
 * accepts, fails or is cancelled: its outcome becomes that of future(). A future whose value the
 * predicate rejects is passed over; when all are passed over, future() gives null.
 */
public final class FutureMatcher {
  public final List futures;
  public final int count;
  public final Executor executor;
  /** The index of the future whose outcome was taken; -1 until one is. */
  public int pendingIndex = -1;
  private final Predicate predicate;
  private final ResultFuture result = ResultFuture.create();
  private boolean started;

  public FutureMatcher(List futures, Predicate predicate, Executor executor) {
    this.futures = futures;
    this.count = futures.size();
    this.predicate = predicate;
    this.executor = executor;
  }

  /** The outcome; the futures are watched from the first call on. */
  public synchronized ListenableFuture future() {
    if (!started) {
      started = true;
      for (Object future : futures) {
        ((ListenableFuture) future).addListener(this::match, executor);
      }
      if (futures.isEmpty()) {
        match();
      }
    }
    return result;
  }

  /** Takes the outcome of the first future that decides, once all before it are passed over. */
  private synchronized void match() {
    if (pendingIndex != -1) {
      return;
    }
    for (int i = 0; i < count; i++) {
      ListenableFuture future = (ListenableFuture) futures.get(i);
      if (!future.isDone()) {
        return;
      }
      try {
        if (!future.isCancelled() && !predicate.apply(FutureUtils2.getDone(future))) {
          continue;
        }
      } catch (ExecutionException | RuntimeException e) {
        // A failed future decides with its failure.
      }
      pendingIndex = i;
      result.setFuture(future);
      return;
    }
    pendingIndex = count;
    result.set(null);
  }
}

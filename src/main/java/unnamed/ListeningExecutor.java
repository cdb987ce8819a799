package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An executor service whose submitted tasks give listenable futures.
 */
public interface ListeningExecutor extends ExecutorService {
  @Override
  ResultFuture submit(Callable task);

  @Override
  ResultFuture submit(Runnable task);
}

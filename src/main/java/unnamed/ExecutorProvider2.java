package unnamed;

import java.util.concurrent.Executor;

/**
 * Supplies the Executor a caller should run work on.
 */
public interface ExecutorProvider2 {

  /**
   * Returns the {@link Executor} to use.
   *
   * @return the executor
   */
  Executor getExecutor();

  /** Returns the transport that schedules the work's requests. */
  Transport getSchedulerProvider();
}

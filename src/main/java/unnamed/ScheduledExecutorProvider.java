/*
 * Interface with a single accessor for a ScheduledExecutor delegate.
 */
package unnamed;

public interface ScheduledExecutorProvider {
  ScheduledExecutor getDelegate();
}

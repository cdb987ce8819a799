/*
 * Forwards each of the four scheduling calls unchanged to the ScheduledExecutor returned by
 * getDelegate() and returns that executor's task handle. The methods are final, so subclasses only
 * choose the delegate.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public abstract class DelegatingScheduledExecutor extends DelegatingExecutor implements ScheduledExecutor {

  @Override
  public final ScheduledTask schedule(Runnable command, long delay, TimeUnit unit) {
    return getDelegate().schedule(command, delay, unit);
  }

  @Override
  public final ScheduledTask schedule(Callable callable, long delay, TimeUnit unit) {
    return getDelegate().schedule(callable, delay, unit);
  }

  @Override
  public final ScheduledTask scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    return getDelegate().scheduleAtFixedRate(command, initialDelay, period, unit);
  }

  @Override
  public final ScheduledTask scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    return getDelegate().scheduleWithFixedDelay(command, initialDelay, delay, unit);
  }

  protected DelegatingScheduledExecutor() {}
  /**
   * Called again on every scheduling call rather than cached, so a subclass may return a different
   * executor over time.
   */
  protected abstract ScheduledExecutor getDelegate();

  @Override
  protected ListeningExecutor delegate() {
    throw null;
  }

}

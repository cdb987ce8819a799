package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** An executor that runs tasks later or periodically, each scheduled task a listenable future. */
public interface ScheduledExecutor extends ListeningExecutor, ScheduledExecutorService {
  @Override
  ScheduledTask schedule(Runnable command, long delay, TimeUnit unit);

  @Override
  ScheduledTask schedule(Callable callable, long delay, TimeUnit unit);

  @Override
  ScheduledTask scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

  @Override
  ScheduledTask scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
}

package unnamed;

import java.util.concurrent.ScheduledFuture;

/** A task that a {@link ScheduledExecutor} runs later: a delayed future that tells its listeners. */
public interface ScheduledTask extends ScheduledFuture, ListenableFuture {
}

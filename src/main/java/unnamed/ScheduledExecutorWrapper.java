package unnamed;

/** Wraps a scheduled executor in another that hands its tasks on (tracing them, for instance). */
public interface ScheduledExecutorWrapper {
    ScheduledExecutor wrap(ScheduledExecutor executor);
}

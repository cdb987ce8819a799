package unnamed;

/** Wraps the metrics executor, for instance to trace or time its tasks; the app graph binds it. */
public interface ExecutorDecorator {
    ScheduledExecutor decorate(ScheduledExecutor executor);
}

package unnamed;

/**
 * The plain adapter of a scheduled executor, which ConsentHelpers.wrapConditionally picks where
 * tracing is off (DecoratedScheduledExecutor is the tracing one): tasks go to the executor as they
 * are handed in, so the executor itself serves.
 */
public final class PlainExecutors {
    private PlainExecutors() {
    }

    public static ScheduledExecutor adapt(ScheduledExecutor executor) {
        return executor;
    }
}

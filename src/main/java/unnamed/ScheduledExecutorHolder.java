package unnamed;

/**
 * The app's scheduled executor as the registry hands it out (ExecutorModule): value is a
 * ScheduledExecutor, which times out loads such as FindPeopleLoader's.
 */
public final class ScheduledExecutorHolder {
    public final Object value;

    public ScheduledExecutorHolder(ScheduledExecutor value) {
        this.value = value;
    }
}

package unnamed;

/**
 * What the sync scheduler is handed, in four slots that its parts read by position: for the
 * scheduler (TaskScheduler) the work manager, the sync settings, the clock and the executor.
 */
public final class SyncDependencies {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SyncDependencies(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

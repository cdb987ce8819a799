package unnamed;

/**
 * How often a sync runs: its interval, and per constraint (network, charging, ...) how long past
 * the interval the sync waits for it (-1: always wait for it). SyncManager holds the policy of its
 * syncs; SyncScheduleComputer plans from each sync's one.
 */
public final class SyncPolicy {
    public final long intervalMillis;
    /** The constraint timings by constraint. */
    public final ImmutableMap constraintTimings;

    public SyncPolicy(long intervalMillis, ImmutableMap constraintTimings) {
        this.intervalMillis = intervalMillis;
        this.constraintTimings = constraintTimings;
    }
}

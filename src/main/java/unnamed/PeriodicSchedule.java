package unnamed;

/** When a periodic piece of work runs: every intervalMillis, once its constraints hold. */
public final class PeriodicSchedule {
    public final long intervalMillis;
    public final WorkConstraints constraints;

    PeriodicSchedule(long intervalMillis, WorkConstraints constraints) {
        this.intervalMillis = intervalMillis;
        this.constraints = constraints;
    }
}

/*
 * Collects an interval, kept in milliseconds, and constraints that default to an empty
 * ConstraintsBuilder's result, then makes a PeriodicSchedule. setInterval must be called before
 * build.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Builds the schedule of a periodic piece of work (PeriodicSchedule); it must have an interval. */
public final class PeriodicBuilder {
    private long intervalMillis;
    private WorkConstraints constraints = new ConstraintsBuilder().build();

    public PeriodicBuilder setInterval(long interval, TimeUnit unit) {
        // toMillis truncates: 500 MICROSECONDS becomes 0, which build rejects. Values too large
        // for a long saturate instead of overflowing.
        intervalMillis = unit.toMillis(interval);
        return this;
    }

    public PeriodicBuilder setConstraints(WorkConstraints constraints) {
        this.constraints = constraints;
        return this;
    }

    public PeriodicSchedule build() {
        // Zero covers an interval that was never set or truncated to nothing; negative intervals
        // are rejected too.
        if (intervalMillis <= 0) {
            throw new IllegalStateException("A periodic schedule needs an interval");
        }
        return new PeriodicSchedule(intervalMillis, constraints);
    }
}

package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Builds the constraints of a piece of work (WorkConstraints); none by default. Periodic work sets
 * the charging state and flex interval (build()); one-time sync work sets requiresCharging, the
 * network type and the content URI triggers, which its scheduler reads back (TaskScheduler).
 */
public final class ConstraintsBuilder {
    public ChargingState chargingState = ChargingState.ANY;
    private long flexMillis;
    public boolean requiresCharging;
    /** 1 no network needed, 2 any connection, 3 an unmetered one. */
    public int networkType = 1;
    public Set contentUriTriggers = new LinkedHashSet();

    public ConstraintsBuilder setFlexInterval(long interval, TimeUnit unit) {
        flexMillis = unit.toMillis(interval);
        return this;
    }

    public WorkConstraints build() {
        return new WorkConstraints(chargingState, flexMillis);
    }
}

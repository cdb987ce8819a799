package unnamed;

import java.util.concurrent.TimeUnit;

/** Builds the constraints of a periodic piece of work (WorkConstraints); none by default. */
public final class ConstraintsBuilder {
    public ChargingState chargingState = ChargingState.ANY;
    private long flexMillis;

    public ConstraintsBuilder setFlexInterval(long interval, TimeUnit unit) {
        flexMillis = unit.toMillis(interval);
        return this;
    }

    public WorkConstraints build() {
        return new WorkConstraints(chargingState, flexMillis);
    }
}

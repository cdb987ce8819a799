package unnamed;

/**
 * What a periodic piece of work waits for: the charging state, and how long after its time it may
 * still wait for it (the flex interval), in milliseconds.
 */
public final class WorkConstraints {
    public final ChargingState chargingState;
    public final long flexMillis;

    WorkConstraints(ChargingState chargingState, long flexMillis) {
        this.chargingState = chargingState;
        this.flexMillis = flexMillis;
    }
}

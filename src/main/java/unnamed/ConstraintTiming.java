package unnamed;

/**
 * A constraint of a sync policy (network, charging, ...) and how long past the sync's interval the
 * sync waits for it before it runs without it; -1 when it always waits.
 */
public final class ConstraintTiming {
    public final Object constraint;
    public final long delayMillis;

    public ConstraintTiming(Object constraint, long delayMillis) {
        this.constraint = constraint;
        this.delayMillis = delayMillis;
    }
}

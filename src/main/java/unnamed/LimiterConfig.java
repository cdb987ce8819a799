package unnamed;

/** How many metric events the performance monitor sends at most (limit), and whether the limit is on (enablement 2 = on). */
public final class LimiterConfig {
    public final int enablement;
    public final int limit;

    public LimiterConfig(int enablement, int limit) {
        this.enablement = enablement;
        this.limit = limit;
    }
}

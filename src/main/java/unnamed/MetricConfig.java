package unnamed;

/** Whether the performance monitor's core metrics are recorded. */
public final class MetricConfig {
    public static final MetricConfig DISABLED = new MetricConfig(false);

    public final boolean enabled;

    public MetricConfig(boolean enabled) {
        this.enabled = enabled;
    }
}

/*
 * Collects the configuration values, tracks in a bit mask which required ones have been given, and
 * has build turn them into a ThreadsConfigurations or fail naming every one still unset.
 */
package unnamed;

/**
 * Builds a ThreadsConfigurations. Priority, pool size and the deferred-tasks switch must each be
 * set (bits 1, 2 and 4 of setFieldsMask); the executor service may stay null.
 */
public final class ThreadsConfigurationsBuilder {
    public ScheduledExecutor executorService;
    public int metricExecutorPriority;
    public int metricExecutorPoolSize;
    public boolean enableDeferredTasks;
    /**
     * Only setters OR bits into this mask, so assigning the public fields directly leaves it
     * unchanged and build still reports those values missing.
     */
    public byte setFieldsMask;

    public final ThreadsConfigurationsBuilder setEnableDeferredTasks(boolean enableDeferredTasks) {
        this.enableDeferredTasks = enableDeferredTasks;
        this.setFieldsMask = (byte) (this.setFieldsMask | 4);
        return this;
    }

    public final ThreadsConfigurations build() {
        // 7 means bits 1, 2 and 4 are all set; a mask of 5, for example, lacks bit 2 and throws
        // "Missing required properties: primesMetricExecutorPoolSize".
        if (this.setFieldsMask != 7) {
            StringBuilder missing = new StringBuilder();
            if ((this.setFieldsMask & 1) == 0) {
                missing.append(" primesMetricExecutorPriority");
            }
            if ((this.setFieldsMask & 2) == 0) {
                missing.append(" primesMetricExecutorPoolSize");
            }
            if ((this.setFieldsMask & 4) == 0) {
                missing.append(" enableDeferredTasks");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ThreadsConfigurations(this.executorService, this.metricExecutorPriority,
                this.metricExecutorPoolSize, this.enableDeferredTasks);
    }
}

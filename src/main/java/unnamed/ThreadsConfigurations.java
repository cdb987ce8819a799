/*
 * Value object holding the executor, priority, pool size and deferred-task settings, with
 * value-based equals, hashCode and toString over all four fields. newBuilder returns a builder
 * pre-filled with priority 11, pool size 2 and deferred tasks enabled. The four-argument
 * constructor sets every field directly.
 */
package unnamed;

public final class ThreadsConfigurations {
    public ScheduledExecutor primesExecutorService;
    public int primesMetricExecutorPriority;
    public int primesMetricExecutorPoolSize;
    /**
     * The executor binding reads this to choose the deferred executor over the direct one.
     */
    public boolean enableDeferredTasks;

    /**
     * Fields stay null, 0, 0 and false until assigned, since they are public and not final.
     */
    public ThreadsConfigurations() {
    }

    public static ThreadsConfigurationsBuilder newBuilder() {
        ThreadsConfigurationsBuilder builder = new ThreadsConfigurationsBuilder();
        builder.metricExecutorPriority = 11;
        byte setFields = builder.setFieldsMask;
        builder.metricExecutorPoolSize = 2;
        // marks priority and pool size as set
        builder.setFieldsMask = (byte)(setFields | 3);
        builder.setEnableDeferredTasks(true);
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ThreadsConfigurations) {
            ThreadsConfigurations threadsConfigurations = (ThreadsConfigurations)object;
            ScheduledExecutor scheduledExecutor = this.primesExecutorService;
            // Executors compare with equals, and two nulls count as equal; the other three fields
            // compare by value.
            return (scheduledExecutor == null ? threadsConfigurations.primesExecutorService == null : scheduledExecutor.equals(threadsConfigurations.primesExecutorService))
                    && this.primesMetricExecutorPriority == threadsConfigurations.primesMetricExecutorPriority
                    && this.primesMetricExecutorPoolSize == threadsConfigurations.primesMetricExecutorPoolSize
                    && this.enableDeferredTasks == threadsConfigurations.enableDeferredTasks;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ScheduledExecutor scheduledExecutor = this.primesExecutorService;
        // Each step multiplies by 1000003 and XORs in the next field; a null executor hashes as 0,
        // and the boolean adds 1231 for true and 1237 for false, matching Boolean.hashCode.
        return ((((scheduledExecutor == null ? 0 : scheduledExecutor.hashCode()) ^ 0xF4243) * 1000003 ^ this.primesMetricExecutorPriority) * 1000003 ^ this.primesMetricExecutorPoolSize) * 1000003
                ^ (true != this.enableDeferredTasks ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "PrimesThreadsConfigurations{primesExecutorService=" + this.primesExecutorService + ", primesMetricExecutorPriority=" + this.primesMetricExecutorPriority + ", primesMetricExecutorPoolSize=" + this.primesMetricExecutorPoolSize + ", enableDeferredTasks=" + this.enableDeferredTasks + "}";
    }

    public ThreadsConfigurations(ScheduledExecutor executorService, int priority, int poolSize, boolean enableDeferredTasks) {
        this.primesExecutorService = executorService;
        this.primesMetricExecutorPriority = priority;
        this.primesMetricExecutorPoolSize = poolSize;
        this.enableDeferredTasks = enableDeferredTasks;
    }
}

package unnamed;

/** The performance monitor's memory metric: whether it is on (enablement 2 = on), how often a debug sample may be taken, and its extensions. */
public final class MemoryServiceConfig {
    public final int enablement;
    public final long debugMemoryServiceThrottleMs;
    public final ImmutableSet extensions;

    public MemoryServiceConfig(int enablement, long debugMemoryServiceThrottleMs, ImmutableSet extensions) {
        this.enablement = enablement;
        this.debugMemoryServiceThrottleMs = debugMemoryServiceThrottleMs;
        this.extensions = extensions;
    }
}

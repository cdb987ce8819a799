package unnamed;

/** The performance monitor's in-memory cache: its size in bytes and the times (ms) and growth that bound it. */
public final class MemoryCacheConfig {
    public final int maxSizeBytes;
    public final int expireAfterMs;
    public final int refreshAfterMs;
    public final int minIntervalMs;
    public final double growthFactor;

    public MemoryCacheConfig(int maxSizeBytes, int expireAfterMs, int refreshAfterMs, int minIntervalMs, double growthFactor) {
        this.maxSizeBytes = maxSizeBytes;
        this.expireAfterMs = expireAfterMs;
        this.refreshAfterMs = refreshAfterMs;
        this.minIntervalMs = minIntervalMs;
        this.growthFactor = growthFactor;
    }
}

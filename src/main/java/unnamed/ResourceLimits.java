package unnamed;

/** How many resource samples the performance monitor keeps at most (0: none). */
public final class ResourceLimits {
    public static final ResourceLimits NONE = new ResourceLimits(0);

    public final int maxSamples;

    public ResourceLimits(int maxSamples) {
        this.maxSamples = maxSamples;
    }
}

package unnamed;

/** The performance monitor's sampled traces: whether on (enablement 2), how many a second at most, the sampler, options and whether timer durations are recorded. */
public final class SampledTraceConfig {
    public final int enablement;
    public final int rateLimitPerSecond;
    public final DynamicSampler dynamicSampler;
    public final Optional2 options;
    public final boolean recordTimerDuration;

    public SampledTraceConfig(int enablement, int rateLimitPerSecond, DynamicSampler dynamicSampler, Optional2 options, boolean recordTimerDuration) {
        this.enablement = enablement;
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.dynamicSampler = dynamicSampler;
        this.options = options;
        this.recordTimerDuration = recordTimerDuration;
    }
}

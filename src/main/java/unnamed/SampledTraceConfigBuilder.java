package unnamed;

/** The parts of a SampledTraceConfig as they are set; setFlags bits 1, 2 and 4 mark the rate, the timer duration and the sampler set. */
public final class SampledTraceConfigBuilder {
    public int enablement;
    public int rateLimitPerSecond;
    public boolean recordTimerDuration;
    public byte setFlags;
    public DynamicSampler dynamicSampler;
    public Optional2 options = Optional2.absent();

    public SampledTraceConfigBuilder(byte[] marker) {
    }
}

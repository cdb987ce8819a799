package unnamed;

/** How often the performance monitor samples a metric: one in sampleRate (1 = each). */
public final class SamplingConfig {
    public static final SamplingConfig EACH = new SamplingConfig(1);

    public final int sampleRate;

    public SamplingConfig(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}

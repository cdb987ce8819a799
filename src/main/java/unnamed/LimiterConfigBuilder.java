package unnamed;

/** The parts of a LimiterConfig as they are set; setFlags 1 marks the limit set. */
public final class LimiterConfigBuilder {
    public int limit;
    public int setFlags;
    public int enablement;

    public LimiterConfig build() {
        return new LimiterConfig(enablement, limit);
    }
}

package unnamed;

/** The parts of a MemoryServiceConfig as they are set; setFlags 1 marks the throttle set. */
public final class MemoryServiceConfigBuilder {
    public int enablement;
    public long debugMemoryServiceThrottleMs;
    public int setFlags;
    public ImmutableSet extensions;
}

package unnamed;

/** Decides which traces the performance monitor keeps: with no rate of its own it keeps each one. */
public final class DynamicSampler {
    public DynamicSampler(byte[] marker) {
    }
}

package unnamed;

/** A value with a long beside it: a token with its expiry time. */
public final class FingerprintResult {
    public final Object first;
    public final long second;

    public FingerprintResult(Object first, long second) {
        this.first = first;
        this.second = second;
    }
}

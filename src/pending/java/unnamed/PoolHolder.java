package unnamed;

public final class PoolHolder {
    public static final RetryPolicy POOL = new RetryPolicy(12);
}

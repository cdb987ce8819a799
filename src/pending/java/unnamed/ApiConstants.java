package unnamed;

public final class ApiConstants {
    public static final RetryPolicy DEFAULT_RETRY_CONFIG;

    static {
        RetryPolicy retryPolicy2 = new RetryPolicy(20);
        RetryPolicy defaultRetryPolicy = retryPolicy2;
        DEFAULT_RETRY_CONFIG = defaultRetryPolicy;
    }
}

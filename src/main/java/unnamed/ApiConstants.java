/*
 * Exposes one shared NumberedConfig, built with 20 once at class load, as DEFAULT_RETRY_CONFIG.
 */
package unnamed;

public final class ApiConstants {
    public static final NumberedConfig DEFAULT_RETRY_CONFIG;

    static {
        NumberedConfig retryPolicy2 = new NumberedConfig(20);
        NumberedConfig defaultRetryPolicy = retryPolicy2;
        DEFAULT_RETRY_CONFIG = defaultRetryPolicy;
    }
}

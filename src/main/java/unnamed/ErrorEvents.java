/*
 * Declares the log_error feature once, plus a one-element array holding that same instance.
 */
package unnamed;

public final class ErrorEvents {
    public static final ApiFeature LOG_ERROR_EVENT;
    public static final ApiFeature[] ERROR_EVENTS;

    static {
        ApiFeature error = new ApiFeature("log_error", 1L);
        LOG_ERROR_EVENT = error;
        ERROR_EVENTS = new ApiFeature[]{error};
    }
}

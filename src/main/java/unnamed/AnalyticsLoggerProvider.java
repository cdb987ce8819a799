package unnamed;

/** Stands for the analytics logger that it is made with; AnalyticsModule binds it as the AnalyticsLogger. */
public final class AnalyticsLoggerProvider implements AnalyticsLogger {
    public AnalyticsLoggerProvider(AnalyticsLogger logger) {
    }
}

package unnamed;

/** Logs the app's analytics events; AnalyticsModule binds it. */
public interface AnalyticsLogger {
}

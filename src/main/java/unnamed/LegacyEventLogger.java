package unnamed;

/** Logs the legacy analytics events; AnalyticsLegacyModule binds the one logger. */
public interface LegacyEventLogger extends EventLogger {
}

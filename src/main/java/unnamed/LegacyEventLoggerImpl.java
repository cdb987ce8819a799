package unnamed;

/** The legacy analytics' event logger, bound by AnalyticsLegacyModule. */
public final class LegacyEventLoggerImpl implements LegacyEventLogger {
}

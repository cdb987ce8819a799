package unnamed;

/** The legacy analytics logger of the app; AnalyticsLegacyModule binds it. */
public interface LegacyLogger {
}

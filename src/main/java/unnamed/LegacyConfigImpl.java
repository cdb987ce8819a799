package unnamed;

/** The legacy analytics' configuration, bound by AnalyticsLegacyModule. */
public final class LegacyConfigImpl implements LegacyConfig {
}

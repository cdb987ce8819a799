package unnamed;

/** A configuration of the legacy analytics; AnalyticsLegacyModule adds one to the registry's list. */
public interface LegacyConfig {
}

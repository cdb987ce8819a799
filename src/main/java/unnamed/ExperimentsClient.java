package unnamed;

/** A client of the experiments that the legacy analytics report; AnalyticsLegacyModule adds one to the registry's list. */
public interface ExperimentsClient {
}

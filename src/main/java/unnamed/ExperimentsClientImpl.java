package unnamed;

/** The legacy analytics' experiments client, bound by AnalyticsLegacyModule. */
public final class ExperimentsClientImpl implements ExperimentsClient {
}

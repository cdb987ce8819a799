package unnamed;

/**
 * What the availability service's failure events are sent with: the providers of the metrics
 * sink and of the session id (payload).
 */
public final class SessionMetricSinks {
    public final MetricSinkProviders payload;

    public SessionMetricSinks(MetricSinkProviders payload) {
        this.payload = payload;
    }
}

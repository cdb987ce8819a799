package unnamed;

/**
 * The two providers that a metric sender is made from: first gives the MetricEventSink, second
 * the UUID that names the logging session.
 */
public final class MetricSinkProviders {
    public final Provider2 first;
    public final Provider2 second;

    public MetricSinkProviders(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }
}

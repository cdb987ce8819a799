package unnamed;

/**
 * Takes the people-intelligence services' metric events (a Bundle2 of session, timing and counts)
 * for the calling environment.
 */
public interface MetricEventSink {
    void send(ServiceEnvironment environment, Bundle2 event);
}

package unnamed;

/**
 * Records metrics and spans and attaches snapshots; implementations decide what an inactive
 * recorder does with calls.
 */
public interface TraceRecorder {
    MetricSnapshot getSnapshot();

    void record(NetworkSample networkSample);

    void start();

    void stop();

    boolean isActive();

    /**
     * Both times are in milliseconds; the span runs from startTimeMs to endTimeMs.
     */
    void recordSpan(EventName eventName, long startTimeMs, long endTimeMs, SpanMetadata metadata);

    void remove(EventName eventName);

    void attach(MetricSnapshot metricSnapshot, EventName eventName);
}

/*
 * Declares a trace recorder's operations: start and stop, an activity check, span recording and
 * removal, configuration, attachment and snapshots.
 */
package unnamed;

public interface TraceRecorder {
    TraceState getSnapshot();

    void onConfig(NetworkSample config);

    void start();

    void stop();

    boolean isActive();

    void recordSpan(EventName eventName, long startTimeMs, long endTimeMs, SpanMetadata metadata);

    void remove(EventName eventName);

    void attach(TraceState state, EventName eventName);
}

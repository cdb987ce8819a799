package unnamed;

/**
 * Receives the lifecycle events that a TracedViewLifecycle forwards, one call per event.
 */
public interface EventReceiver {
    void handleEvent(LifecycleTracer.Event event);
}

package unnamed;

/**
 * Traces the attach state changes of a view: AttachStateListener (kinds 4 and 5) opens a span of
 * its tracer around each event that it sends.
 */
public final class TracedAttachHandler {
    public final TracingContext tracer;

    public TracedAttachHandler(TracingContext tracer) {
        this.tracer = tracer;
    }
}

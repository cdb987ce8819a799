package unnamed;

/**
 * The trace state of the thread that made a call, kept so that work done later for the call runs
 * under the same trace.
 */
public final class CallContext {
    public final TraceState traceState;

    private CallContext(TraceState traceState) {
        this.traceState = traceState;
    }

    /** The context of the calling thread. */
    public static CallContext current() {
        return new CallContext(TraceSection.captureState());
    }
}

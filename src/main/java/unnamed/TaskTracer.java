package unnamed;

/** How the delayed-task service traces its runs: the trace manager and the root traces' options (none). */
public final class TaskTracer {
    public final TraceManager traceManager;
    public final Object rootTraceOptions;

    public TaskTracer(TraceManager traceManager) {
        this.traceManager = traceManager;
        this.rootTraceOptions = null;
    }
}

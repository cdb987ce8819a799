package unnamed;

/** Begins the root traces of work that starts outside any screen (services, receivers). */
public final class TraceManager {
    /**
     * Begins a trace named name as the current span of this thread, under whatever span is current
     * there; the options of the caller change nothing in this build. Tracing.endSpan(name) ends it.
     */
    public ScopedResource beginRootTrace(String name, Object options) {
        return TraceSection.begin(name);
    }
}

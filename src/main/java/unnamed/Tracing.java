package unnamed;

/** Ends trace spans by name. */
public final class Tracing {
    private Tracing() {}

    /** Ends the span that is current on this thread when it is the one named name. */
    public static void endSpan(String name) {
        TraceSpanBase current = TraceSection.currentSpan();
        if (current != null && current.name.equals(name)) {
            current.close();
        }
    }
}

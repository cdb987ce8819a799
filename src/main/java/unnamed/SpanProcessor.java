package unnamed;

/** The one processor of the spans that text watchers look at; no one sets it up here. */
public final class SpanProcessor {
    private static final SpanProcessor INSTANCE = new SpanProcessor();

    private SpanProcessor() {
    }

    public static SpanProcessor getInstance() {
        return INSTANCE;
    }
}

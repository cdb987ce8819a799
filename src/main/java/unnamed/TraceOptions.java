package unnamed;

/**
 * The options that a trace is started with.
 */
public final class TraceOptions {
}

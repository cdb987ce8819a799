package unnamed;

/**
 * Gives the options that new traces are made with.
 */
public interface TraceOptionsProvider {
}

package unnamed;

/**
 * Work that a data source's sequencer runs (DataSource.getState().sequencer): its result arrives
 * as a future. TraceWrappers.wrapCallable keeps the trace of the caller around it.
 */
public interface AsyncCallable extends FutureSource {
}

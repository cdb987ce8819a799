/*
 * Marker type for the sink a BaseLogger receives; it declares no methods.
 */
package unnamed;

public interface LogSink {
}

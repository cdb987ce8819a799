package unnamed;

/**
 * Marker subtype of TraceHolder that adds no members.
 */
public interface TraceAware extends TraceHolder {
}

package unnamed;

/**
 * Marker subtype of TraceHolder that adds no members.
 */
public interface TraceAwareHolder extends TraceHolder {
}

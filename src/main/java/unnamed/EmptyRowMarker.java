package unnamed;

/**
 * An event without payload.
 */
public final class EmptyRowMarker implements Event {
}

package unnamed;

/** The options that an event transport is asked for with; EncoderFactory's callers pass them on. */
public final class TransportOptions {
}

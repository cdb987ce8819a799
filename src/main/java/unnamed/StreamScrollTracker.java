package unnamed;

/**
 * The tracker of how far a stream screen is scrolled, that the screen's component provides (the
 * collexions screen asks for it and keeps nothing of it; no file calls a member of it).
 */
public final class StreamScrollTracker {
}

package unnamed;

/** A status listener that a StreamViewManager adds to each stream adapter that it builds. */
public final class StreamStatusListener {
}

package unnamed;

/** Posted from a card of a stream to have the page on screen read again. */
public final class StreamPageEvent implements Event {
}

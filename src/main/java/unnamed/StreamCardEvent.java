package unnamed;

/** Posted from a card of a stream to have the stream loaded anew from the server. */
public final class StreamCardEvent implements Event {
}

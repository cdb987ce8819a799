package unnamed;

/**
 * The event that asks a squares screen's stream to start over from its first page (its peer
 * resets the stream; SquareEventAction asks for a refresh of the page shown instead). It carries
 * no state.
 */
public final class SquareEvent implements Event {
    public SquareEvent() {
    }
}

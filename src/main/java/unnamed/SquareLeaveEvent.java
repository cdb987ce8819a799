package unnamed;

/** The viewer left the square; its stream is loaded again from the server. */
public final class SquareLeaveEvent implements Event {
}

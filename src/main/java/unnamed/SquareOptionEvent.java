package unnamed;

/** An option of a square's stream header was picked; the stream's loader starts again. */
public final class SquareOptionEvent implements Event {
}

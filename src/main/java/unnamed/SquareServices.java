package unnamed;

/**
 * The services part of a square screen, which the screen's component provides; SquarePeerFactory
 * hands it to the peer it builds and calls none of its members.
 */
public interface SquareServices {
}

package unnamed;

/**
 * The controller part of a square's screen, which the screen's component provides; SquareFragment
 * looks it up with its other parts and calls none of its members.
 */
public interface SquareController {
}

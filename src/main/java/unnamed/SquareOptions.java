package unnamed;

/**
 * The options part of the recommended squares screen, which the screen's component provides;
 * RecommendedSquaresFragment looks it up with its other parts and calls none of its members.
 */
public interface SquareOptions {
}

package unnamed;

/**
 * Animates cards; a binding of the media card graph.
 */
public interface CardAnimator {
}

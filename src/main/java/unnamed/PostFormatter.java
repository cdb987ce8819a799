package unnamed;

/**
 * Formats a post card's text.
 */
public interface PostFormatter {
}

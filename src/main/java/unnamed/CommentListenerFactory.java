package unnamed;

/**
 * Makes the comment listeners of a post card.
 */
public interface CommentListenerFactory {
}

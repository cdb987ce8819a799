package unnamed;

/**
 * Renders a post's body; a binding of the media card graph.
 */
public interface PostRenderer {
}

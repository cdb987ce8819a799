package unnamed;

/**
 * Resolves a card's links; a binding of the media card graph.
 */
public interface LinkResolver {
}

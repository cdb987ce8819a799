package unnamed;

/**
 * Makes a card's views; a binding of the media card graph.
 */
public interface ViewFactory {
}

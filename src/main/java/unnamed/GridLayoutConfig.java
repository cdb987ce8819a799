package unnamed;

/** The column setup of a bundle card's grid (GridViewPeer): the screen's, by its registry. */
public interface GridLayoutConfig {
}

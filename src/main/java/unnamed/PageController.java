package unnamed;

/**
 * The controller of a screen's pages, as its component gives it.
 */
public interface PageController {
}

package unnamed;

/**
 * The state of a screen's tabs, as its component gives it.
 */
public interface TabState {
}

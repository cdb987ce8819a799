package unnamed;

/** The configuration of a layout that a StringResolver holds for its owner; it asks nothing of it. */
public interface LayoutConfig {
}

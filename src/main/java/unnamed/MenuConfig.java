package unnamed;

/**
 * The menu configuration that a profile menu handler is built with.
 */
public interface MenuConfig {
}

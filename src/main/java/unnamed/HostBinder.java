package unnamed;

/**
 * Binds a screen's host views, as its component gives it.
 */
public interface HostBinder {
}

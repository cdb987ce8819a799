package unnamed;

/**
 * The zoom callbacks that add nothing.
 */
public final class SimpleZoomCallbacks implements ZoomCallbacks {
}

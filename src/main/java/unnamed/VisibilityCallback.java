package unnamed;

/** A callback of the visibility of the app; VisibilityModule adds one. */
public interface VisibilityCallback {
}

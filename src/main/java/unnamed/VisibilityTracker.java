package unnamed;

/** Tracks the visibility of the app through the activities' lifecycle, added by VisibilityModule. */
public final class VisibilityTracker implements VisibilityCallback, ActivityLifecycleCallback {
}

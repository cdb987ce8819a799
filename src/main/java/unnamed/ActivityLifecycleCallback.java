package unnamed;

/** A callback of the activities' lifecycle; modules add theirs to the registry's list. */
public interface ActivityLifecycleCallback {
}

package unnamed;

/**
 * Told by AttachStateListener when its view is attached to or detached from a window.
 */
public interface AttachStateTracker {
    void onAttached();

    void onDetached();
}

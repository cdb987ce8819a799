/*
 * Adds window attach and detach callbacks to the listener types it extends.
 */
package unnamed;

public interface WindowAttachListener extends ObserverMarker, VisibilityHideListener, LifecycleListener {
    void onAttachedToWindow();

    void onDetachedFromWindow();
}

/*
 * Lifecycle listener with a no-argument callback for moving to the foreground.
 */
package unnamed;

public interface ForegroundListener
extends LifecycleListener {
    public void onForeground();
}

/*
 * Lifecycle listener with a no-argument callback for moving to the background.
 */
package unnamed;

public interface BackgroundListener
extends LifecycleListener {
    public void onBackground();
}

/*
 * Lifecycle listener with a no-argument callback for trimming memory.
 */
package unnamed;

public interface TrimMemoryListener
extends LifecycleListener {
    public void onTrimMemory();
}

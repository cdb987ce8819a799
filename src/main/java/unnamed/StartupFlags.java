/*
 * Volatile startup flags shared across threads; in this code recordPreDraw and recordDraw set
 * preDrawComplete and drawComplete.
 */
package unnamed;

public final class StartupFlags {
    public volatile boolean startupComplete;
    public volatile boolean coldStartDetected;
    volatile boolean isTracking;
    volatile boolean lifecycleRegistered;
    volatile boolean appStarted;
    public volatile boolean resumeSeen;
    volatile boolean drawComplete;
    volatile boolean preDrawComplete;
    public volatile boolean foregroundCapturing;
    public volatile boolean backgroundCapturing;
    volatile boolean ignoreNextEvent;
}

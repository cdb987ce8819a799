/*
 * Volatile shutdown flag, so a write on one thread is visible to readers on any other thread.
 */
package unnamed;

public final class ShutdownState {
    public static final Logger2 SHUTDOWN_KEY = Logger2.forName("com/google/android/libraries/performance/primes/Shutdown");
    public volatile boolean shutdown;
}

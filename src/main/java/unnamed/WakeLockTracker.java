package unnamed;

/** Keeps track of the wake locks that WakefulFutures holds; handed to it by the component graph. */
public final class WakeLockTracker {
}

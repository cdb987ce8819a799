package unnamed;

/**
 * How far a fragment has come in its lifecycle; a fragment record starts at, and may go up to,
 * RESUMED.
 */
public enum LifecycleState {
    RESUMED
}

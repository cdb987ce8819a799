package unnamed;

/** Where an AsyncCloseable is in its life: new, its result taken on, or closed. */
public enum CloseableState {
    INITIAL, TRANSFORMED, CLOSED
}

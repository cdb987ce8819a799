package unnamed;

/** Provides a callback that does nothing, for a binding that may be bound and here is bound to nothing. */
public enum NoOpProvider implements Factory2 {
    INSTANCE;

    @Override
    public Runnable get() {
        return () -> {};
    }
}

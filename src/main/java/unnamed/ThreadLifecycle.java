package unnamed;

/** Runs tasks between the start and end calls of its listener. */
public final class ThreadLifecycle {
    public final ThreadListener listener;

    public ThreadLifecycle(ThreadListener listener) {
        this.listener = listener;
    }
}

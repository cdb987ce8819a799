package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Work running in the background with resources that it holds until it is done: its future, and
 * the resources that {@link #close} releases (each that is AutoCloseable) once.
 */
public final class AsyncCloseable {
    public final ListenableFuture future;
    public final AtomicReference<CloseableState> state =
            new AtomicReference<>(CloseableState.INITIAL);
    private final Object[] resources;

    public AsyncCloseable(ListenableFuture future, Object... resources) {
        this.future = future;
        this.resources = resources;
    }

    /** Releases the resources; later calls do nothing. */
    public void close() {
        if (state.getAndSet(CloseableState.CLOSED) == CloseableState.CLOSED) {
            return;
        }
        for (Object resource : resources) {
            if (resource instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) resource).close();
                } catch (Exception e) {
                    android.util.Log.w("AsyncCloseable", "close failed", e);
                }
            }
        }
    }
}

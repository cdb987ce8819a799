package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The resources that a step of a closing future chain (TracingAsyncCallable mode 2) leaves open:
 * each is closed, on its executor, when the closer closes (or at once if it has closed already).
 * As a Runnable it closes itself, so it can be run as another's listener.
 */
public final class Closer implements Closeable, Runnable {
    private final List<Object[]> resources = new ArrayList<>();
    private boolean closed;

    /** Closes resource on executor when this closer closes. */
    public void addListener(final AutoCloseable resource, Executor executor) {
        synchronized (this) {
            if (!closed) {
                resources.add(new Object[] {resource, executor});
                return;
            }
        }
        closeOn(resource, executor);
    }

    @Override
    public void close() {
        List<Object[]> toClose;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            toClose = new ArrayList<>(resources);
            resources.clear();
        }
        for (Object[] entry : toClose) {
            closeOn((AutoCloseable) entry[0], (Executor) entry[1]);
        }
    }

    @Override
    public void run() {
        close();
    }

    private static void closeOn(final AutoCloseable resource, Executor executor) {
        executor.execute(() -> {
            try {
                resource.close();
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        });
    }
}

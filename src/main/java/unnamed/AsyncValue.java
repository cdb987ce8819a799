package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * A value that is made on a background thread as soon as it is created; get() waits for it.
 */
public final class AsyncValue {
    private final FutureTask task;

    private AsyncValue(final Provider2 source) {
        this.task = new FutureTask(new Callable() {
            @Override
            public Object call() {
                return source.get();
            }
        });
    }

    /**
     * Starts making the value from source. The weight that callers give (20 for icons) is not
     * needed by the framework's shared pool, which runs the work.
     */
    public static AsyncValue create(Provider2 source, int weight) {
        AsyncValue value = new AsyncValue(source);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(value.task);
        return value;
    }

    /** The value, waiting for it when it is not made yet. */
    public final Object get() {
        try {
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}

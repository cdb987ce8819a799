// Stand-in for android.support.v4.content.AsyncTaskLoader (Android support library, not
// fetched). Runs loadInBackground() on a background thread and delivers its result on the main
// thread; a load started again or cancelled hands its stale result to onCanceled(), and a cancelled
// one then tells the loader manager (deliverCancellation), which starts a load queued behind it.
package android.support.v4.content;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.OperationCanceledException;
import java.util.concurrent.Executor;

public abstract class AsyncTaskLoader<D> extends Loader<D> {
    /** The framework's AsyncTask pool, on which the loads of a screen's tasks run too. */
    private static final Executor EXECUTOR = AsyncTask.THREAD_POOL_EXECUTOR;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile Task task;
    private volatile Task cancelling;

    public AsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        cancelLoad();
        task = new Task();
        EXECUTOR.execute(task);
    }

    @Override
    protected boolean onCancelLoad() {
        if (task == null) {
            return false;
        }
        task.cancelled = true;
        cancelling = task;
        task = null;
        return true;
    }

    public abstract D loadInBackground();

    /** Called on the background thread; loads the data. */
    protected D onLoadInBackground() {
        return loadInBackground();
    }

    /** Receives a result that came after its load was cancelled; frees it. */
    public void onCanceled(D data) {
    }

    private final class Task implements Runnable {
        volatile boolean cancelled;

        @Override
        public void run() {
            D result = null;
            try {
                result = onLoadInBackground();
            } catch (OperationCanceledException e) {
                cancelled = true;
            }
            final D data = result;
            handler.post(() -> finish(data));
        }

        private void finish(D data) {
            if (cancelled || task != this) {
                onCanceled(data);
                if (cancelling == this) {
                    cancelling = null;
                    deliverCancellation();
                }
                return;
            }
            task = null;
            if (isAbandoned()) {
                onCanceled(data);
            } else {
                commitContentChanged();
                deliverResult(data);
            }
        }
    }
}

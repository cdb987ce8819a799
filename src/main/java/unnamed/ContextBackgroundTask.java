package unnamed;

import android.content.Context;

/**
 * A named background task that was given its Context when made: it runs doInBackground2, which
 * reads context, the one given (null when none was).
 */
public abstract class ContextBackgroundTask extends RpcTask2 {
    protected final Context context;

    protected ContextBackgroundTask(Context context, String name) {
        super(name);
        this.context = context;
    }

    @Override
    public TaskResult doInBackground(Context runContext) {
        return doInBackground2();
    }

    protected abstract TaskResult doInBackground2();
}

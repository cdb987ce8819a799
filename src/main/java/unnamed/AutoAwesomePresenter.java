package unnamed;

import android.app.Activity;

/**
 * Runs an activity's auto-awesome tasks in the background and tells the callback of each result,
 * on the main thread, while the activity lives.
 */
public final class AutoAwesomePresenter {
    private final AutoAwesomeCallback callback;
    private final TaskManager taskManager;

    public AutoAwesomePresenter(Activity activity, AutoAwesomeCallback callback, ComponentRegistrar3 lifecycle) {
        this.callback = callback;
        this.taskManager = new TaskManager(activity, lifecycle);
    }

    public void runTask(RpcTask2 task) {
        final String tag = task.tag;
        taskManager.register(tag, result -> callback.onAutoAwesomeResult(tag, result));
        taskManager.submit(task);
    }
}

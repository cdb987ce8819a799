/*
 * runTask counts a task under its tag, starts it through TaskManager and posts finish to the main
 * thread once its future completes. finish lowers the count and closes the tag's progress dialog
 * when no task with that tag still runs. Unless onDestroy has run, it then gives the result to
 * each listener and may toast the failure. startTask adds a progress dialog after runTask. The
 * constructor registers with the lifecycle, whose onDestroy call stops delivery.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs an activity's background tasks (RpcTask2) off the main thread and tells its listeners of
 * each result on the main thread, while the activity lives; a task's tag tells whether it is
 * still running. startTask also shows the task's progress message while it runs.
 */
public class Presenter implements Attachable {
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TaskListener> listeners = new ArrayList<>();
    /**
     * Number of running tasks per tag: two runs under one tag count 2, and the tag leaves the map
     * only when both finish.
     */
    private final Map<String, Integer> running = new HashMap<>();
    public final Progress progress = new Progress();
    private boolean destroyed;

    public Presenter(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }

    public Presenter withListener(TaskListener listener) {
        return addListener(listener);
    }

    public Presenter addListener(TaskListener listener) {
        listeners.add(listener);
        return this;
    }

    public boolean isRunning(String tag) {
        return running.containsKey(tag);
    }

    /** Runs the task, showing its progress message, if it has one, until it ends. */
    public void startTask(RpcTask2 task) {
        // runTask goes first because Progress.show ignores a tag that is not yet counted as
        // running.
        runTask(task);
        String message = task.getProgressMessage(activity);
        if (message != null) {
            progress.show(message, task.tag);
        }
    }

    public void runTask(RpcTask2 task) {
        String tag = task.tag;
        Integer count = running.get(tag);
        running.put(tag, count == null ? 1 : count + 1);
        ResultFuture future = TaskManager.runTask(activity, task);
        // The future's listener runs on the completing thread and only posts, so finish and the
        // listener calls happen on the main looper.
        future.addListener(() -> mainHandler.post(() -> finish(tag, future)), Runnable::run);
    }

    private void finish(String tag, ResultFuture future) {
        Integer count = running.get(tag);
        // A count of 2 drops to 1 and the dialog stays; a count of 1 or a missing tag removes the
        // entry.
        if (count == null || count <= 1) {
            running.remove(tag);
        } else {
            running.put(tag, count - 1);
        }
        if (!running.containsKey(tag)) {
            progress.dismiss(tag);
        }
        // Counts and the dialog are settled even after destroy, but no listener or toast runs
        // then.
        if (destroyed) {
            return;
        }
        TaskResult result;
        try {
            result = (TaskResult) future.get();
        } catch (Exception e) {
            result = TaskResult.error(e);
        }
        TaskCompletionOptions options = new TaskCompletionOptions();
        // Iterates over a copy, so a listener can add listeners during its callback.
        for (TaskListener listener : new ArrayList<>(listeners)) {
            listener.onTaskFinished(tag, result, options);
        }
        if (options.showDefaultError && TaskResult.isFailure(result)) {
            // The toast text is the result's message, or else its exception's message; with
            // neither, no toast is shown.
            String text = result == null ? null
                : result.message != null ? result.message
                : result.exception != null ? result.exception.getMessage() : null;
            if (text != null) {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        progress.dismiss(progress.tag);
    }

    /** The progress dialog of a running task, shown until the task with its tag ends. */
    public final class Progress {
        private ProgressDialog dialog;
        private String tag;

        public void show(String message, String tag) {
            if (destroyed || !isRunning(tag)) {
                return;
            }
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                dialog.setCancelable(false);
            }
            this.tag = tag;
            dialog.setMessage(message);
            dialog.show();
        }

        void dismiss(String tag) {
            // Only the tag's own dialog closes: if tag B's show replaced A's message, A ending
            // leaves the dialog shown.
            if (dialog != null && tag != null && tag.equals(this.tag)) {
                dialog.dismiss();
                this.tag = null;
            }
        }
    }
}

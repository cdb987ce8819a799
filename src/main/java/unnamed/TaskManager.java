package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs an activity's background tasks and tells the listener registered under a task's tag of its
 * result, on the main thread, as long as the activity lives.
 */
public final class TaskManager implements Attachable {
  private static final String TAG = "TaskManager";
  private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "background-task");
    thread.setDaemon(true);
    return thread;
  });

  /** The activity whose tasks these are; its application context runs them. */
  private final Activity activity;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Map<String, ResultCallback2> listeners = new HashMap<>();
  /** How many tasks of each tag run now. */
  private final Map<String, Integer> running = new HashMap<>();
  /** Told of the end of every task, whatever its tag. */
  private final List<TaskListener> taskListeners = new ArrayList<>();
  private boolean destroyed;

  public TaskManager(Activity activity, ComponentRegistrar3 lifecycle) {
    // Activities make their parts in their constructor, before they have a context.
    this.activity = activity;
    lifecycle.register(this);
  }

  /** Binds this where the activity's fragments look it up. */
  public TaskManager bind(ComponentRegistry binder) {
    binder.bind(TaskManager.class, this);
    return this;
  }

  /** listener is told of the result of each task tagged tag. */
  public void register(String tag, ResultCallback2 listener) {
    listeners.put(tag, listener);
  }

  /** listener is told of the end of every task, after the listener of its tag. */
  public TaskManager addListener(TaskListener listener) {
    taskListeners.add(listener);
    return this;
  }

  public boolean isTaskPending(String tag) {
    return running.containsKey(tag);
  }

  /** Runs task in the background; its listener hears of the result unless the activity is gone. */
  public void submit(RpcTask2 task) {
    String tag = task.tag;
    Integer count = running.get(tag);
    running.put(tag, count == null ? 1 : count + 1);
    Context context = activity.getApplicationContext();
    EXECUTOR.execute(() -> {
      TaskResult result = run(context, task);
      mainHandler.post(() -> deliver(tag, result));
    });
  }

  private void deliver(String tag, TaskResult result) {
    Integer count = running.get(tag);
    if (count == null || count <= 1) {
      running.remove(tag);
    } else {
      running.put(tag, count - 1);
    }
    ResultCallback2 listener = listeners.get(tag);
    if (!destroyed && listener != null) {
      listener.onResult(result);
    }
    if (!destroyed) {
      for (TaskListener taskListener : new ArrayList<>(taskListeners)) {
        taskListener.onTaskFinished(tag, result, new TaskCompletionOptions());
      }
    }
  }

  @Override
  public void onDestroy() {
    destroyed = true;
  }

  /** Runs task in the background with no listener; the future gives its result. */
  public static ResultFuture runTask(Context context, RpcTask2 task) {
    Context appContext = context.getApplicationContext();
    ResultFuture future = ResultFuture.create();
    EXECUTOR.execute(() -> future.set(run(appContext, task)));
    return future;
  }

  private static TaskResult run(Context context, RpcTask2 task) {
    try {
      return task.doInBackground(context);
    } catch (RuntimeException e) {
      Log.e(TAG, "Task " + task.tag + " failed", e);
      return TaskResult.error(e);
    }
  }
}

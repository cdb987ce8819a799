package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** The context that a task starts with, and the executor that its completion is handed to. */
public final class TaskContext {
  public final Context context;
  public final Executor executor;

  public TaskContext(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }
}

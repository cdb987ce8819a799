package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the app's delayed tasks when the task service starts: each registered task, one after the
 * other; the future is done when all are. This build registers none.
 */
public final class TaskFactory {
    private final List<Callable<?>> tasks = new ArrayList<>();

    public TaskFactory(List<Callable<?>> tasks) {
        this.tasks.addAll(tasks);
    }

    public ListenableFuture runTasks() {
        ResultFuture done = ResultFuture.create();
        try {
            for (Callable<?> task : tasks) {
                task.call();
            }
            done.set(null);
        } catch (Exception e) {
            done.setException(e);
        }
        return done;
    }
}

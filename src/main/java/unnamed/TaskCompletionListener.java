package unnamed;

/** Told when a task has finished running, whether it ended normally or threw. */
public interface TaskCompletionListener {
    void onTaskFinished();
}

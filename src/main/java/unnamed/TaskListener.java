package unnamed;

/** Hears the end of the background tasks that a Presenter runs. */
public interface TaskListener {
    /**
     * Called on the main thread with the task's tag and result; clearing
     * options.showDefaultError keeps the Presenter from showing its own error.
     */
    void onTaskFinished(String taskName, TaskResult result, TaskCompletionOptions options);
}

package unnamed;

/** The future of a task (AsyncResult): done when the task is, with its result or its failure. */
public final class TaskFuture extends ResultFuture {
    public final AsyncResult task;

    public TaskFuture(AsyncResult task) {
        this.task = task;
    }
}

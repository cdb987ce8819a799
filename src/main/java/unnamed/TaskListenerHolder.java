package unnamed;

/** One listener of a task: the owner (its task, and the lock it is read under) and the callback. */
public final class TaskListenerHolder {
    public final Object owner;
    public final Object callback;

    public TaskListenerHolder(Object owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }
}

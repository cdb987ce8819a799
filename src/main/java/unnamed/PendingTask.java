package unnamed;

/** The result of work that finishes later: a value, or the exception it failed with. */
public abstract class PendingTask {
    public abstract boolean isComplete();

    public abstract Object getResult();

    public abstract Exception getException();

    /** Calls the listener once the task is complete, at once when it is complete already. */
    public abstract PendingTask addOnCompleteListener(PendingTaskListener listener);
}

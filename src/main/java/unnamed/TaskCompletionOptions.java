package unnamed;

/** What the Presenter still does once the listeners have heard a task's end. */
public final class TaskCompletionOptions {
    /** Whether a failed task's message is shown; a listener that handles the error clears it. */
    public boolean showDefaultError = true;
}

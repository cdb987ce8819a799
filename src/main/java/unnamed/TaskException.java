package unnamed;

/** An account task (AccountTaskCallable) that could not be done. */
public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }
}

package unnamed;

/** Runs once a task succeeds and maps its result to the task that follows. */
public interface SuccessContinuation {
    AsyncResult map(Object result) throws Exception;
}

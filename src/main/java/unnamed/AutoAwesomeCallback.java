package unnamed;

/** Told of the end of an auto-awesome task: the task's tag and its result. */
public interface AutoAwesomeCallback {
    void onAutoAwesomeResult(String resultCallerId, TaskResult response);
}

package unnamed;

/**
 * A step of a task that takes what the step before it gave (PhotoUploadCallable: nothing) and
 * gives its own result.
 */
public interface TaskStep {
    Object call(Object arg);
}

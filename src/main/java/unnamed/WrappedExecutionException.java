package unnamed;

/** Thrown by {@link AsyncResult#getResult} when the task failed; the cause is the task's exception. */
public final class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(Throwable cause) {
        super(cause);
    }
}

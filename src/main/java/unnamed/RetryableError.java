package unnamed;

/** Marks a failure after which the operation may be tried again. */
public interface RetryableError {
}

package unnamed;

/**
 * Thrown when code runs on a thread that it must not run on.
 */
public final class ThreadCheckException extends IllegalStateException {
  public ThreadCheckException(String message) {
    super(message);
  }
}

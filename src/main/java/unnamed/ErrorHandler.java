/*
 * Callback that takes an exception and its display context and returns a boolean.
 */
package unnamed;

public interface ErrorHandler {
  boolean handleError(Exception e, ErrorDisplayContext errorInfo);
}

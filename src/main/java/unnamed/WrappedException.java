/*
 * Checked exception that wraps another Throwable as its cause.
 */
package unnamed;

public final class WrappedException extends Exception {

  public WrappedException(Throwable string) {
    super(string);
  }

}

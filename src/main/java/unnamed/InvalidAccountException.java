/*
 * Unchecked IllegalArgumentException subtype that carries a message about an account supplied by
 * the caller.
 */
package unnamed;

public final class InvalidAccountException extends IllegalArgumentException {

  public InvalidAccountException(String string) {
    super(string);
  }
}

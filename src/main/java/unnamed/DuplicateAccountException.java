/*
 * Unchecked IllegalArgumentException subtype that takes no arguments and always has the same fixed
 * message.
 */
package unnamed;

public final class DuplicateAccountException extends IllegalArgumentException {

  public DuplicateAccountException() {
    super("Duplicate account.");
  }

}

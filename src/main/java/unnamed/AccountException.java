/*
 * Checked exception carrying a message, declared by AccountStore.requireAccount.
 */
package unnamed;

public final class AccountException extends Exception {

  public AccountException(String string) {
    super(string);
  }

}

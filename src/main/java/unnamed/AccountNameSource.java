/*
 * Supplies one account name on request; HelpMenuController reads it optionally.
 */
package unnamed;

public interface AccountNameSource {
    String getAccountName();
}

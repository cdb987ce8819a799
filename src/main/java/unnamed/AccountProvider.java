package unnamed;

/**
 * Gives the account state of the current screen.
 */
public interface AccountProvider {
    AccountStateSource getAccount();
}

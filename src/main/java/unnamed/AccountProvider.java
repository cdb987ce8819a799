package unnamed;

/**
 * Gives the current account store.
 */
public interface AccountProvider {
    AccountStore getAccount();
}

package unnamed;

public interface AccountStoreProvider {
    /**
     * Looked up from the activity to publish the new account.
     */
    AccountEvents getAccountEvents();
}

package unnamed;

/**
 * Names an account of the device by its account name, as an intent that arrives from outside
 * gives it; AccountIntentHelper turns it into this app's account id on the intent.
 */
public final class AccountIdResolver {
    public final String accountName;

    private AccountIdResolver(String accountName) {
        this.accountName = accountName;
    }

    public static AccountIdResolver resolve(String accountName) {
        return new AccountIdResolver(accountName);
    }
}

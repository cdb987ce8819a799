package unnamed;

/**
 * Provides the account selection of an activity, read from its account state source.
 */
public final class AccountStateFactory implements AccountSelectionProvider {
    private final Provider2 sourceProvider;

    public AccountStateFactory(Provider2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public AccountSelection get() {
        return toSelection((AccountStateSource) sourceProvider.get());
    }

    /** The selection of the account that source has chosen; fails while none is chosen. */
    public static AccountSelection toSelection(AccountStateSource source) {
        if (!source.isEnabled()) {
            throw new IllegalStateException("No account is chosen");
        }
        AccountDataReader account = source.getAccountData();
        AccountSelectionBuilder builder = new AccountSelectionBuilder();
        builder.value = new AccountKey(account.getString2("account_name"), account.getString2("display_name"), false);
        return new AccountSelection(builder);
    }
}

package unnamed;

/**
 * The credentials that an account's RPCs are signed with (ProfileCoverRepository sets them on its
 * request): the account's name, as the account store holds it.
 */
public final class CredentialsSource {
    private final AccountStore accountStore;

    public CredentialsSource(AccountStore accountStore) {
        this.accountStore = accountStore;
    }

    /** A future of the account's name; it fails when the account is gone. */
    public ListenableFuture credentialsFor(AccountId accountId) {
        try {
            return FutureUtils2.immediateFuture(accountStore.getAccount(accountId.id).getString2("account_name"));
        } catch (RuntimeException e) {
            return FutureUtils2.immediateFailedFuture(e);
        }
    }
}

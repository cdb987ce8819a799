package unnamed;

/** Gives the account that an account-scoped component graph was built for. */
public final class ProfileDataProvider implements Provider2 {
    private final Provider2 accountSource;

    public ProfileDataProvider(Provider2 accountSource) {
        this.accountSource = accountSource;
    }

    /** Fails unless the account is there and names a real account id (not -1). */
    public static ProfileData checkValid(ProfileData account) {
        if (account == null || account.accountId == -1) {
            throw new IllegalStateException("No valid account: " + account);
        }
        return account;
    }

    @Override
    public final ProfileData get() {
        return (ProfileData) accountSource.get();
    }
}

package unnamed;

/**
 * One account as the account runner hands it to its interceptors and listeners: the account's id
 * and what is stored of it.
 */
public final class AccountEvent {
    public final ProfileData profile;
    public final AccountSpec account;

    private AccountEvent(ProfileData profile, AccountSpec account) {
        this.profile = profile;
        this.account = account;
    }

    public static AccountEvent create(ProfileData profile, AccountSpec account) {
        return new AccountEvent(profile, account);
    }
}

package unnamed;

/** Account ids as the keys of account-scoped parts (ProfileData). */
public final class AccountIds {
    private AccountIds() {
    }

    /** The key of a valid (non-negative) account id; -1 and other negatives are refused. */
    public static ProfileData checkValidAccountId(int accountId) {
        if (accountId < 0) {
            throw new IllegalArgumentException("Invalid account id: " + accountId);
        }
        return ProfileData.of(accountId);
    }
}

package unnamed;

/**
 * The id of an account on the device, as the account store numbers them; -1 is no account.
 */
public final class ProfileData {
    public final int accountId;

    private ProfileData(int accountId) {
        this.accountId = accountId;
    }

    public static ProfileData of(int accountId) {
        return new ProfileData(accountId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProfileData && ((ProfileData) other).accountId == accountId;
    }

    @Override
    public int hashCode() {
        return accountId;
    }

    @Override
    public String toString() {
        return "ProfileData{" + accountId + "}";
    }
}

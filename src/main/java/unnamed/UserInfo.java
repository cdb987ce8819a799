/*
 * Value identifying an account by name and type. The Account object is built lazily on the first
 * getAccount call, through an IndexedSupplier of kind 7 over this instance. The profile id is
 * always null, so equality, hashing and the text form depend only on name and type.
 */
package unnamed;

import android.accounts.Account;

public final class UserInfo {
    public static final String ACCOUNT_REQUIRED_MESSAGE;
    public final String accountName;
    public final String accountType;
    private final String profileId;
    private final LazyHandle account;

    static {
        new UserInfo("", "com.google");
        ACCOUNT_REQUIRED_MESSAGE = "Account is a required field.";
    }

    /**
     * Every instance set up here has a null profileId, which is why toString prints it as a
     * literal null.
     */
    public UserInfo(String accountName, String accountType) {
        super();
        this.accountName = accountName;
        this.accountType = accountType;
        this.profileId = null;
        // Providers2.lazy defers the supplier until the handle's first get, and getAccount casts
        // that result to Account.
        this.account = Providers2.lazy(new IndexedSupplier(this, 7));
    }

    public final Account getAccount() {
        return (Account) this.account.get();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UserInfo)) {
            return false;
        }

        UserInfo info = (UserInfo) other;
        if(!Utils.equal(this.accountName, info.accountName)) {
            return false;
        }

        if(!Utils.equal(this.accountType, info.accountType)) {
            return false;
        }

        if(!Utils.equal(null, null)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (n*31+t)*31 for the name and type hashes n and t. The final multiply adds
        // nothing for the profile id, which is always null.
        return (this.accountName.hashCode() * 31 + this.accountType.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String accountName = this.accountName;
        String accountType = this.accountType;

        return "UserInfo(accountName=" + accountName + ", accountType=" + accountType + ", profileId=null)";
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One account of the account store as screens hand it around: its id and the values that the
 * store keeps for it ("account_name", "display_name", "gaia_id", "profile_photo_url",
 * "logged_in", "is_default_restricted"), read once when made. Passed as a Parcelable in saved
 * state; AccountStore.getAccount and its kin make it.
 */
public final class AccountStatus implements Parcelable {
    public final int accountId;
    public final String accountName;
    public final String displayName;
    public final String avatarUrl;
    public final boolean loggedIn;
    /** The account's posts are restricted to its domain by default. */
    public final boolean restricted;
    private final String gaiaId;

    public AccountStatus(int accountId, AccountDataReader account) {
        this(accountId, account.getString2("account_name"),
                account.getStringOrDefault("display_name", account.getString2("account_name")),
                account.getStringOrDefault("profile_photo_url", null), account.getString2("gaia_id"),
                account.isLoggedIn(), account.getBoolean2("is_default_restricted"));
    }

    private AccountStatus(int accountId, String accountName, String displayName, String avatarUrl,
            String gaiaId, boolean loggedIn, boolean restricted) {
        this.accountId = accountId;
        this.accountName = accountName;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.gaiaId = gaiaId;
        this.loggedIn = loggedIn;
        this.restricted = restricted;
    }

    public String getAccountName() {
        return accountName;
    }

    /** Whether the cluster id names this account's own profile (its gaia id). */
    public boolean isProfileCluster(String id) {
        return id != null && id.equals(getGaiaId());
    }

    public String getGaiaId() {
        return gaiaId;
    }

    @Override
    public String toString() {
        return "AccountStatus{" + accountId + ", " + accountName + ", logged in " + loggedIn + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(accountId);
        out.writeString(accountName);
        out.writeString(displayName);
        out.writeString(avatarUrl);
        out.writeString(gaiaId);
        out.writeInt(loggedIn ? 1 : 0);
        out.writeInt(restricted ? 1 : 0);
    }

    public static final Parcelable.Creator<AccountStatus> CREATOR = new Parcelable.Creator<AccountStatus>() {
        @Override
        public AccountStatus createFromParcel(Parcel in) {
            return new AccountStatus(in.readInt(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public AccountStatus[] newArray(int size) {
            return new AccountStatus[size];
        }
    };
}

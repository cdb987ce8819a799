/*
 * Parcelable wrapper that pairs an AccountKey with a tag and a selected flag, exposing the key as
 * its name and the label as its text. The builder constructor takes only the account from the
 * builder's value and leaves the tag null and selected false. equals and hashCode cover all three
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class AccountSelection implements Parcelable, NamedItem {
    public final AccountKey account;
    private final boolean selected;
    private final String tag;

    public static final Parcelable.Creator CREATOR = new CreatorFactory(13);

    public AccountSelection(AccountSelectionBuilder flagUtils) {
        this.account = (AccountKey) flagUtils.value;
        this.tag = null;
        this.selected = false;
    }

    @Override
    public final String getName() {
        // Throws if account is null, while toString falls back to an empty string.
        return this.account.key;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountSelection)) {
            return false;
        }
        AccountSelection accountSelection = (AccountSelection) obj;
        // equals is called on this side's account, so a null account here throws.
        if (!this.account.equals(accountSelection.account) || !TextUtils.equals(this.tag, accountSelection.tag) || this.selected != accountSelection.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountKey accountKey = this.account;
        String str = this.tag;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hashCode = true != this.selected ? 1237 : 1231;
        int i = 17;
        if (accountKey != null) {
            // Uses the same 17/31 scheme as AccountKey: 527 is 17 * 31.
            i = accountKey.hashCode() + 527;
        }
        if (str != null) {
            i = (i * 31) + str.hashCode();
        }
        return (i * 31) + hashCode;
    }

    @Override
    public final String toString() {
        AccountKey accountKey = this.account;
        if (accountKey == null) {
            return "";
        }
        return accountKey.label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The account is nested through its own writeToParcel, and the Parcel constructor reads it
        // back with this class's loader.
        parcel.writeParcelable(this.account, i);
        parcel.writeString(this.tag);
        parcel.writeInt(true != this.selected ? 0 : 1);
    }

    public AccountSelection(Parcel parcel) {
        this.account = (AccountKey) parcel.readParcelable(AccountSelection.class.getClassLoader());
        this.tag = parcel.readString();
        this.selected = parcel.readByte() == 1;
    }
}

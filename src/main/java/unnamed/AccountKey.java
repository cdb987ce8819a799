/*
 * Immutable, parcelable account identity made of key, label and a primary flag. equals and
 * hashCode use all three fields, while compareTo and containsKey look only at key, so two keys
 * that compare as 0 can still be unequal. The parcel order is key, then label, then primary as an
 * int, and the Parcel constructor reads the fields back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class AccountKey implements Parcelable, Cloneable, Comparable {

    public final boolean primary;
    public final String key;
    public final String label;

    public static final Parcelable.Creator CREATOR = new CreatorFactory(14);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AccountKey) {
            AccountKey accountKey = (AccountKey) obj;
            if (TextUtils.equals(this.key, accountKey.key) && TextUtils.equals(this.label, accountKey.label) && this.primary == accountKey.primary) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        int i = 17;
        if (str != null) {
            // 527 is 17 * 31, so this is the usual 31-based hash seeded with 17; a null key leaves
            // 17.
            i = str.hashCode() + 527;
        }
        String str2 = this.label;
        if (str2 != null) {
            i = (31 * i) + str2.hashCode();
        }
        // Example: with a null key and a null label the hash is 17, or 527 when primary is set.
        return this.primary ? i * 31 : i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.label);
        parcel.writeInt(this.primary ? 1 : 0);
    }

    public final boolean containsKey(AccountKey[] accountKeys) {
        int length = accountKeys.length;
        for (int i = 0; i < length; i++) {
            // Matches on key only. A null array element throws, and two null keys match through
            // TextUtils.equals.
            if (TextUtils.equals(accountKeys[i].key, this.key)) {
                return true;
            }
        }
        return false;
    }

    public AccountKey(String str, String str2, boolean z) {
        this.key = str;
        this.label = str2;
        this.primary = z;
    }

    public AccountKey(Parcel parcel) {
        this.key = parcel.readString();
        this.label = parcel.readString();
        this.primary = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int compareTo(Object obj) {
        AccountKey accountKey = (AccountKey) obj;
        // The cast comes first, so a non-AccountKey argument throws ClassCastException, while null
        // returns 1 and sorts before this key.
        if (accountKey == null) {
            return 1;
        }
        return StringBuilderUtils.compare(this.key, accountKey.key);
    }
}

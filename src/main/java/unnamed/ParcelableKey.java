/*
 * Account reference carried as one nullable string, written and read with Parcel writeString and
 * readString, so the two constructors round-trip; CREATOR comes from a shared factory built with
 * selector 15.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableKey implements AccountReference {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(15);
    private final String value;

    public ParcelableKey(Parcel source) {
        this.value = source.readString();
    }

    public ParcelableKey(String value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int indexIn(AccountStore accountStore) {
        // A null value skips the store and yields -1; otherwise the store maps the string to an
        // account id.
        String str = this.value;
        if (str != null) {
            return accountStore.getAccountIdByGaiaId(str);
        }
        return -1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }
}

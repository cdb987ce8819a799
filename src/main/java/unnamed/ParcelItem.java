package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A value that crosses processes through ParcelableFactory2 (kind 6). No file names its fields,
 * so it carries its values as a Bundle, read back in the order it is written.
 */
public final class ParcelItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory2(6);
    public final Bundle values;

    public ParcelItem(Bundle values) {
        this.values = values;
    }

    public ParcelItem(Parcel parcel) {
        this.values = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }
}

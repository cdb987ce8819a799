/*
 * Saved state that adds a selected flag and an extras Bundle after the parent's data. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public boolean selected;
    public Bundle extras;

    public BundleState(Parcel parcel) {
        super(parcel);
        // Stored as an int; only 1 reads back as true.
        selected = parcel.readInt() == 1;
        extras = parcel.readBundle();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(selected ? 1 : 0);
        parcel.writeBundle(extras);
    }

    public BundleState(Parcelable parcelable) {
        super(parcelable);
    }
}

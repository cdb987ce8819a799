/*
 * Saved state that carries ListPreference's value after the parent state; the constructor reads
 * the string in the same order writeToParcel writes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListSavedState extends ParcelableBase {
    public static final Creator CREATOR = new IndexedParcelCreator(20);
    String value;

    public ListSavedState(Parcel parcel) {
        super(parcel);
        this.value = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.value);
    }

    public ListSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}

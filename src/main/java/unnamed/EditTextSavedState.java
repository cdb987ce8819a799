/*
 * Saved state that carries EditTextPreference's current text after the parent state; the
 * constructor reads the string in the same order writeToParcel writes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EditTextSavedState extends ParcelableBase {
    public static final Creator CREATOR = new IndexedParcelCreator(19);
    String text;

    public EditTextSavedState(Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.text);
    }

    public EditTextSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}

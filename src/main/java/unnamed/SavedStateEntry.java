package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a SavedState's entry array. No file reads or writes a field of an entry, so it
 * carries none.
 */
public final class SavedStateEntry implements Parcelable {
    public static final Parcelable.Creator<SavedStateEntry> CREATOR = new Parcelable.Creator<SavedStateEntry>() {
        @Override
        public SavedStateEntry createFromParcel(Parcel parcel) {
            return new SavedStateEntry();
        }

        @Override
        public SavedStateEntry[] newArray(int size) {
            return new SavedStateEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

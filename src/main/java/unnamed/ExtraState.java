package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of a SavedState's extras. No file reads or writes a field of an extra, so it
 * carries none.
 */
public final class ExtraState implements Parcelable {
    public static final Parcelable.Creator<ExtraState> CREATOR = new Parcelable.Creator<ExtraState>() {
        @Override
        public ExtraState createFromParcel(Parcel parcel) {
            return new ExtraState();
        }

        @Override
        public ExtraState[] newArray(int size) {
            return new ExtraState[size];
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

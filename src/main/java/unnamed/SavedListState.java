package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelableCreator's family (kind 19): the parent's state, through
 * ParcelableBase. No file reads or writes a field of its own, so it carries none.
 */
public class SavedListState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(19);

    public SavedListState(Parcel parcel) {
        super(parcel);
    }

    public SavedListState(Parcelable superState) {
        super(superState);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelableCreator's family (kind 18): the parent's state, through
 * ParcelableBase. No file reads or writes a field of its own, so it carries none.
 */
public class SavedViewState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(18);

    public SavedViewState(Parcel parcel) {
        super(parcel);
    }

    public SavedViewState(Parcelable superState) {
        super(superState);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 9): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class SelectionState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(9);

    public SelectionState(Parcel parcel) {
        super(parcel);
    }

    public SelectionState(Parcelable superState) {
        super(superState);
    }
}

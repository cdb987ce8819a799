package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 15): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class StreamSavedState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);

    public StreamSavedState(Parcel parcel) {
        super(parcel);
    }

    public StreamSavedState(Parcelable superState) {
        super(superState);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 16): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class StreamItemState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

    public StreamItemState(Parcel parcel) {
        super(parcel);
    }

    public StreamItemState(Parcelable superState) {
        super(superState);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 19): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class PostItemState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);

    public PostItemState(Parcel parcel) {
        super(parcel);
    }

    public PostItemState(Parcelable superState) {
        super(superState);
    }
}

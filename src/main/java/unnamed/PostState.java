package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 17): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class PostState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public PostState(Parcel parcel) {
        super(parcel);
    }

    public PostState(Parcelable superState) {
        super(superState);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 18): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class PostListState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public PostListState(Parcel parcel) {
        super(parcel);
    }

    public PostListState(Parcelable superState) {
        super(superState);
    }
}

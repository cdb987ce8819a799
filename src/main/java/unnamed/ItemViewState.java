package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 5): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class ItemViewState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

    public ItemViewState(Parcel parcel) {
        super(parcel);
    }

    public ItemViewState(Parcelable superState) {
        super(superState);
    }
}

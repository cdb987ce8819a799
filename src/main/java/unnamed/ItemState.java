package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 3): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class ItemState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);

    public ItemState(Parcel parcel) {
        super(parcel);
    }

    public ItemState(Parcelable superState) {
        super(superState);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 11): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class AclListState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(11);

    public AclListState(Parcel parcel) {
        super(parcel);
    }

    public AclListState(Parcelable superState) {
        super(superState);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 12): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class AclRequestState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(12);

    public AclRequestState(Parcel parcel) {
        super(parcel);
    }

    public AclRequestState(Parcelable superState) {
        super(superState);
    }
}

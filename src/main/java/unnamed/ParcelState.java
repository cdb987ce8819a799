package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelableCreator's family (kind 15): the parent's state, through
 * ParcelableBase. No file reads or writes a field of its own, so it carries none.
 */
public class ParcelState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(15);

    public ParcelState(Parcel parcel) {
        super(parcel);
    }

    public ParcelState(Parcelable superState) {
        super(superState);
    }
}

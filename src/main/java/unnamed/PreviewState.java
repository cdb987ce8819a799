package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state of ParcelCreator's family (kind 8): the parent's state, through ParcelableBase.
 * No file reads or writes a field of its own, so it carries none.
 */
public class PreviewState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);

    public PreviewState(Parcel parcel) {
        super(parcel);
    }

    public PreviewState(Parcelable superState) {
        super(superState);
    }
}

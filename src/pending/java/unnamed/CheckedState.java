package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state for a two-state preference that does not persist its value.
 */
final class CheckedState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    boolean checked;

    public CheckedState(Parcel parcel) {
        super(parcel);
        // 1 means checked; any other int reads as unchecked.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(checked ? 1 : 0);
    }

    public CheckedState(Parcelable parcelable) {
        super(parcelable);
    }
}

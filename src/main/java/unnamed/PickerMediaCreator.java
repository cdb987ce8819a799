package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back the picker's parcelable items of the kind that it is made for; kind 2 is PickerMedia,
 * which parcels its photo alone.
 */
final class PickerMediaCreator implements Parcelable.Creator {
    private final int kind;

    PickerMediaCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                return new PickerMedia(parcel);
            default:
                throw new IllegalStateException("No picker item of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new PickerMedia[size];
            default:
                throw new IllegalStateException("No picker item of kind " + kind);
        }
    }
}

/*
 * Builds SavedState instances and arrays from a parcel, picking the type by the tag fixed at
 * construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator that SavedState shares, picking the type by its tag (3: SavedState).
 */
public final class SavedStateCreator implements Parcelable.Creator {
    private final int tag;

    public SavedStateCreator(int tag) {
        this.tag = tag;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only tag 3 is handled; a creator made with any other tag still constructs, but it throws
        // on its first use by either method.
        switch (tag) {
            case 3:
                return new SavedState(parcel);
            default:
                throw new IllegalStateException("no parcelable of tag " + tag);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (tag) {
            case 3:
                return new SavedState[size];
            default:
                throw new IllegalStateException("no parcelable of tag " + tag);
        }
    }
}

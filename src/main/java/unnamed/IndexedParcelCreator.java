/*
 * Restores preference saved states from a Parcel. createFromParcel hands the parcel to the
 * constructor of the class that the index picks, and newArray gives a typed array of that class.
 * Only indexes 18, 19 and 20 are served. Any other index throws IllegalStateException from both
 * methods, so a creator made with a wrong index fails on first use.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator shared by the saved states of the preferences; index picks the class.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    private final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 18:
                return new DialogSavedState(parcel);
            case 19:
                return new EditTextSavedState(parcel);
            case 20:
                return new ListSavedState(parcel);
            default:
                throw new IllegalStateException("No saved state for index " + index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (index) {
            case 18:
                return new DialogSavedState[size];
            case 19:
                return new EditTextSavedState[size];
            case 20:
                return new ListSavedState[size];
            default:
                throw new IllegalStateException("No saved state for index " + index);
        }
    }
}

/*
 * Saved view state for the rich-text toolbar that appends one isExpanded flag after the parent
 * state. The Parcel constructor must read the flag at the same position where writeToParcel writes
 * it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class RichTextSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(7);
    public boolean isExpanded;

    public RichTextSavedState(Parcel parcel) {
        super(parcel);
        this.isExpanded = parcel.readByte() != 0;
    }

    public final String toString() {
        return String.format("RichTextToolbar.SavedState{%s isExpanded=%B}", Integer.toHexString(System.identityHashCode(this)), this.isExpanded);
    }

    @Override // android.view.View.BaseSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Stored as one byte, 1 for true and 0 for false; reading treats any nonzero byte as true.
        parcel.writeByte(this.isExpanded ? (byte) 1 : 0);
    }

    public RichTextSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}

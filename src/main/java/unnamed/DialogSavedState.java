/*
 * Saved state for AlertDialogPreference that records whether its dialog was showing and the
 * dialog's own state, written after the parent state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DialogSavedState extends ParcelableBase {
    public static final Creator CREATOR = new IndexedParcelCreator(18);
    Bundle dialogState;
    boolean showing;

    public DialogSavedState(Parcel parcel) {
        super(parcel);
        // Must read in the same order writeToParcel writes: the int flag (1 means showing), then
        // the bundle.
        this.showing = parcel.readInt() == 1;
        this.dialogState = parcel.readBundle();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.showing ? 1 : 0);
        parcel.writeBundle(this.dialogState);
    }

    public DialogSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}

/*
 * View saved state that carries two flags, auto-follow and name-edited, on top of the state the
 * superclass parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CollexionSavedState extends View.BaseSavedState {

    public final boolean autoFollowEnabled;
    public final boolean nameEdited;

    public static final Parcelable.Creator CREATOR = new CreatorFactory(11);

    public CollexionSavedState(Parcel source) {
        super(source);
        // Reads in the order writeToParcel writes, after the superclass's data; any non-zero byte
        // is true, so swapping either pair of lines would swap the flags.
        this.autoFollowEnabled = source.readByte() != 0;
        this.nameEdited = source.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.autoFollowEnabled ? 1 : 0));
        dest.writeByte((byte) (this.nameEdited ? 1 : 0));
    }

    public CollexionSavedState(Parcelable superState, boolean autoFollowEnabled, boolean nameEdited) {
        super(superState);
        this.autoFollowEnabled = autoFollowEnabled;
        this.nameEdited = nameEdited;
    }
}

/*
 * Parcelable state used by TwoStatePreference when it is not persistent. It wraps the parent's
 * saved state and appends a single int for the checked flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** The saved state of a two-state preference that is not persisted: whether it is checked. */
public final class CheckedState extends AbsSavedState {
    /**
     * Used by the framework to rebuild instances from a Parcel through the package-private
     * constructor below.
     */
    public static final Parcelable.Creator<CheckedState> CREATOR = new Parcelable.Creator<CheckedState>() {
        @Override
        public CheckedState createFromParcel(Parcel source) {
            return new CheckedState(source);
        }

        @Override
        public CheckedState[] newArray(int size) {
            return new CheckedState[size];
        }
    };

    public boolean checked;

    public CheckedState(Parcelable superState) {
        super(superState);
    }

    CheckedState(Parcel source) {
        super(source);
        // Read after the super state, matching the write order. Any stored value other than 1
        // gives false.
        checked = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(checked ? 1 : 0);
    }
}

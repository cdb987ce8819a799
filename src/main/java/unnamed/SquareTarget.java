/*
 * A parcelable pair of square id and name, written as two strings and read back in the same order
 * by CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A square that a post or action goes to (SquareTargetDialogFragment's "square_target"): its id and name. */
public final class SquareTarget implements Parcelable {
    public final String squareId;
    /**
     * Not final, so the target can take the name stored on the device after it is made.
     */
    public String squareName;

    public SquareTarget(String squareId, String squareName) {
        this.squareId = squareId;
        this.squareName = squareName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(squareId);
        parcel.writeString(squareName);
    }

    public static final Parcelable.Creator<SquareTarget> CREATOR = new Parcelable.Creator<SquareTarget>() {
        @Override
        public SquareTarget createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read becomes squareId,
            // matching the order in writeToParcel.
            return new SquareTarget(parcel.readString(), parcel.readString());
        }

        @Override
        public SquareTarget[] newArray(int size) {
            return new SquareTarget[size];
        }
    };
}

/*
 * A Parcelable event that names a square and says whether its selected posts are approved or
 * rejected. It is written as the square id string followed by 1 or 0, and CREATOR kind 0 reads it
 * back through create.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ApproveOrRejectEvent implements Parcelable, Event {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(0);

    public abstract String getSquareId();

    public abstract boolean isPostsApproved();

    /**
     * postsApproved is auto-unboxed into the implementation's boolean, so a null argument throws
     * NullPointerException.
     */
    public static ApproveOrRejectEvent create(String squareId, Boolean postsApproved) {
        return new ApproveOrRejectEventImpl(squareId, postsApproved);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getSquareId());
        parcel.writeInt(isPostsApproved() ? 1 : 0);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An items action that waits for a result, with the index of the item to go on from; kept in the
 * executor's saved state.
 */
public final class PendingAction implements Parcelable {
    public static final Parcelable.Creator<PendingAction> CREATOR = new Parcelable.Creator<PendingAction>() {
        @Override
        public PendingAction createFromParcel(Parcel parcel) {
            return new PendingAction(
                    (ItemsAction) parcel.readParcelable(PendingAction.class.getClassLoader()),
                    parcel.readInt());
        }

        @Override
        public PendingAction[] newArray(int size) {
            return new PendingAction[size];
        }
    };

    public final ItemsAction action;
    public final int nextIndex;

    public PendingAction(ItemsAction action, int nextIndex) {
        this.action = action;
        this.nextIndex = nextIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(action, flags);
        parcel.writeInt(nextIndex);
    }
}

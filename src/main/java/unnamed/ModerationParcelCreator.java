package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the square moderation events; index picks the event type.
 */
public final class ModerationParcelCreator implements Parcelable.Creator {
    private final int index;

    public ModerationParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (index != 2) {
            throw new IllegalStateException("No moderation event for index " + index);
        }
        // Read in the order SquareModerationEvent.writeToParcel writes: the square id, then the flag.
        String squareId = parcel.readString();
        boolean reportAsSpam = parcel.readInt() != 0;
        return SquareModerationEvent.create(squareId, reportAsSpam);
    }

    @Override
    public final Object[] newArray(int size) {
        if (index != 2) {
            throw new IllegalStateException("No moderation event for index " + index);
        }
        return new SquareModerationEvent[size];
    }
}

package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An intent with two flags, as ParcelableFactory2 (kind 5) reads it back: each flag as an int
 * (1 for true), then the intent.
 */
public final class IntentRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory2(5);
    public final boolean first;
    public final boolean second;
    public final Intent intent;

    public IntentRecord(boolean first, boolean second, Intent intent) {
        this.first = first;
        this.second = second;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first ? 1 : 0);
        parcel.writeInt(second ? 1 : 0);
        parcel.writeParcelable(intent, flags);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text, an int and a long, written as tags 1 to 3 that the last kind of ParcelableFactory reads
 * back; an absent long reads as -1.
 */
public final class NamedLongRecord extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(20);
    public final String text;
    public final int intValue;
    public final long longValue;

    public NamedLongRecord(String text, int intValue, long longValue) {
        this.text = text;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeString(out, 1, this.text);
        CommonUtils.writeInt(out, 2, this.intValue);
        CommonUtils.writeLong(out, 3, this.longValue);
        CommonUtils.finishWrite(out, header);
    }
}

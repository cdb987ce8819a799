package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a BatchedLogErrorParcelable: a text and two ints, written as tags 1 to 3 that
 * kind 14 of ParcelableFactory reads back.
 */
public final class ListEntry extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(14);
    public final String text;
    public final int firstInt;
    public final int secondInt;

    public ListEntry(String text, int firstInt, int secondInt) {
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeString(out, 1, this.text);
        CommonUtils.writeInt(out, 2, this.firstInt);
        CommonUtils.writeInt(out, 3, this.secondInt);
        CommonUtils.finishWrite(out, header);
    }
}

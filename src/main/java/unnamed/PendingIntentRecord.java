/*
 * Writes its four values into a parcel under numbered tags, inside an object header, for the
 * reader held in CREATOR.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two ints, a PendingIntent and a text, written as tags 1 to 4 that kind 19 of ParcelableFactory
 * reads back.
 */
public final class PendingIntentRecord extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(19);
    public final int firstInt;
    public final int secondInt;
    public final PendingIntent pendingIntent;
    public final String text;

    public PendingIntentRecord(int firstInt, int secondInt, PendingIntent pendingIntent, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.pendingIntent = pendingIntent;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns a mark for where the object starts, and finishWrite closes the
        // object from that mark after the last field, so the two must wrap every write; tags 1 to
        // 4 must stay in step with the reader.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeInt(out, 1, this.firstInt);
        CommonUtils.writeInt(out, 2, this.secondInt);
        CommonUtils.writeParcelable(out, 3, this.pendingIntent, flags);
        CommonUtils.writeString(out, 4, this.text);
        CommonUtils.finishWrite(out, header);
    }
}

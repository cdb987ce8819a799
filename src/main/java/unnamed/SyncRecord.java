/*
 * Carries seven values (five ints, a string and a long) across a Parcel: writeToParcel frames them
 * in one object header and tags each, and the shared CREATOR rebuilds them on the far side. Each
 * field is set once, in the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2, 3, 4, 5, 6, 7, 8 that kind 0 of ParcelCreatorFactory reads back.
 */
public final class SyncRecord extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(0);
    public final int field2;
    public final String field3;
    public final long field4;
    public final int field5;
    public final int field6;
    public final int field7;
    public final int field8;

    public SyncRecord(int field2, String field3, long field4, int field5, int field6, int field7, int field8) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header's position, which finishWrite needs to close the
        // object once every tagged field is written; the flags argument plays no part.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeInt(out, 2, this.field2);
        CommonUtils.writeString(out, 3, this.field3);
        CommonUtils.writeLong(out, 4, this.field4);
        CommonUtils.writeInt(out, 5, this.field5);
        CommonUtils.writeInt(out, 6, this.field6);
        CommonUtils.writeInt(out, 7, this.field7);
        CommonUtils.writeInt(out, 8, this.field8);
        CommonUtils.finishWrite(out, header);
    }
}

/*
 * A parcelable holder of an int, a string and a long, fixed at construction and written as one
 * tagged object for the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2, 3, 4 that kind 5 of ParcelCreatorFactory reads back.
 */
public final class SyncState extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(5);
    public final int field2;
    public final String field3;
    public final long field4;

    public SyncState(int field2, String field3, long field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position that beginObjectHeader returns must reach finishWrite after the three
        // fields, which closes the object.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeInt(out, 2, this.field2);
        CommonUtils.writeString(out, 3, this.field3);
        CommonUtils.writeLong(out, 4, this.field4);
        CommonUtils.finishWrite(out, header);
    }
}

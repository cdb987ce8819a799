/*
 * Writes a range into a parcel as the tagged fields 2, 3 and 4, placed between an object header
 * and its close. This is the layout that the class's creator reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2, 3, 4 that kind 16 of ParcelCreatorFactory reads back.
 */
public final class RangeInfo extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(16);
    public final String field2;
    public final Integer field3;
    public final Integer field4;

    public RangeInfo(String field2, Integer field3, Integer field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here marks where the object starts. It must be passed to finishWrite
        // once the last field has been written.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeString(out, 2, this.field2);
        CommonUtils.writeIntegerObject(out, 3, this.field3);
        CommonUtils.writeIntegerObject(out, 4, this.field4);
        CommonUtils.finishWrite(out, header);
    }
}

/*
 * A parcelable pair of optional values, an Integer and a Boolean, written as fields 3 and 4 inside
 * one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 3, 4 that kind 13 of ParcelCreatorFactory reads back.
 */
public final class FilterOptions extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(13);
    public final Integer field3;
    public final Boolean field4;

    public FilterOptions(Integer field3, Boolean field4) {
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Both fields must be written between the header that begins here and finishWrite, which
        // is given this header's position.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeIntegerObject(out, 3, this.field3);
        CommonUtils.writeBooleanObject(out, 4, this.field4);
        CommonUtils.finishWrite(out, header);
    }
}

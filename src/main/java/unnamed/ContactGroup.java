/*
 * Holds a group's two strings, three nullable Long values, a list of ranges and a CountHolder, and
 * writes them to a Parcel under one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Written as tags 2, 3, 4, 5, 6, 7, 8 that kind 6 of ParcelCreatorFactory reads back.
 */
public final class ContactGroup extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(6);
    public final String field2;
    public final Long field7;
    public final List ranges;
    public final String field4;
    public final Long field5;
    public final Long field6;
    public final CountHolder countHolder;

    /**
     * Parameter order differs from tag order: the second argument, field7, is written last among
     * the Longs under tag 7, and the third, ranges, under tag 3.
     */
    public ContactGroup(String field2, Long field7, List ranges, String field4, Long field5, Long field6, CountHolder countHolder) {
        this.field2 = field2;
        this.field7 = field7;
        this.ranges = ranges;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.countHolder = countHolder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeString(out, 2, this.field2);
        CommonUtils.writeParcelableList(out, 3, this.ranges);
        CommonUtils.writeString(out, 4, this.field4);
        CommonUtils.writeLongObject(out, 5, this.field5);
        CommonUtils.writeLongObject(out, 6, this.field6);
        CommonUtils.writeLongObject(out, 7, this.field7);
        // flags reaches only the CountHolder; the ranges list is written without it.
        CommonUtils.writeParcelable(out, 8, this.countHolder, flags);
        CommonUtils.finishWrite(out, header);
    }
}

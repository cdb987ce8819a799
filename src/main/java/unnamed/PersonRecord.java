/*
 * A person record that can travel in a Parcel: filter options and six strings under numbered tags,
 * which kind 11 of ParcelCreatorFactory reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2, 3, 4, 5, 6, 7, 17 that kind 11 of ParcelCreatorFactory reads back.
 */
public final class PersonRecord extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(11);
    public final FilterOptions options;
    public final String field3;
    public final String field17;
    public final String field5;
    public final String field6;
    public final String field7;
    public final String field4;

    public PersonRecord(FilterOptions options, String field3, String field17, String field5, String field6, String field7, String field4) {
        this.options = options;
        this.field3 = field3;
        this.field17 = field17;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field4 = field4;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = CommonUtils.beginObjectHeader(out);
        // Only the options are a nested parcelable, so only this write passes on the caller's
        // flags.
        CommonUtils.writeParcelable(out, 2, this.options, flags);
        CommonUtils.writeString(out, 3, this.field3);
        // Strings go out in tag order, 3 to 7 and then 17. So field4, the last constructor
        // argument, is written second, and field17, the third argument, is written last.
        CommonUtils.writeString(out, 4, this.field4);
        CommonUtils.writeString(out, 5, this.field5);
        CommonUtils.writeString(out, 6, this.field6);
        CommonUtils.writeString(out, 7, this.field7);
        CommonUtils.writeString(out, 17, this.field17);
        CommonUtils.finishWrite(out, header);
    }
}

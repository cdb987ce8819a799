/*
 * Pairs a nested FilterOptions with two strings and writes them as one object: the nested options
 * first, then the two strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2, 3, 4 that kind 14 of ParcelCreatorFactory reads back.
 */
public final class ContactLabel extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(14);
    public final FilterOptions options;
    public final String field3;
    public final String field4;

    public ContactLabel(FilterOptions options, String field3, String field4) {
        this.options = options;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = CommonUtils.beginObjectHeader(out);
        // flags is passed on, so the nested options are written under the same parcel flags as
        // this object.
        CommonUtils.writeParcelable(out, 2, this.options, flags);
        CommonUtils.writeString(out, 3, this.field3);
        CommonUtils.writeString(out, 4, this.field4);
        CommonUtils.finishWrite(out, header);
    }
}

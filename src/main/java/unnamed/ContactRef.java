/*
 * Writes a nested FilterOptions and an optional long as one parcelled object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2, 3 that kind 7 of ParcelCreatorFactory reads back.
 */
public final class ContactRef extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(7);
    public final FilterOptions options;
    /**
     * A boxed Long, so the value may be absent (null), which a primitive long could not express.
     */
    public final Long field3;

    public ContactRef(FilterOptions options, Long field3) {
        this.options = options;
        this.field3 = field3;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = CommonUtils.beginObjectHeader(out);
        // flags is passed on to the nested options.
        CommonUtils.writeParcelable(out, 2, this.options, flags);
        CommonUtils.writeLongObject(out, 3, this.field3);
        CommonUtils.finishWrite(out, header);
    }
}

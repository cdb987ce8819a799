/*
 * Writes an account reference, its filter options and a string, to a parcel as tagged fields,
 * which the creator of kind 15 reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2, 3 that kind 15 of ParcelCreatorFactory reads back.
 */
public final class AccountRef extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(15);
    public final FilterOptions options;
    public final String field3;

    public AccountRef(FilterOptions options, String field3) {
        this.options = options;
        this.field3 = field3;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header that beginObjectHeader returns must reach finishWrite, so fields go between
        // these two calls.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeParcelable(out, 2, this.options, flags);
        CommonUtils.writeString(out, 3, this.field3);
        CommonUtils.finishWrite(out, header);
    }
}

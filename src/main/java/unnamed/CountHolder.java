/*
 * Carries one nullable Integer count across a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2 that kind 8 of ParcelCreatorFactory reads back.
 */
public final class CountHolder extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(8);
    public final Integer count;

    public CountHolder(Integer count) {
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header value from beginObjectHeader is handed to finishWrite after the count is
        // written, so every field write sits between the two calls.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeIntegerObject(out, 2, this.count);
        CommonUtils.finishWrite(out, header);
    }
}

/*
 * Parcelable with no fields: it writes only an object header and closes it, and the kind 3 creator
 * skips anything inside.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyResponse extends AbstractParcelable {

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int j = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.finishWrite(parcel, j);
    }

    public EmptyResponse() {
    }

    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(3);
}

/*
 * Parcelable request that holds a name and an array of feature strings and writes them as one
 * object with numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountTypesRequest extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(8);
    public final String[] features;
    public final String name;

    public AccountTypesRequest(String name, String[] features) {
        this.name = name;
        this.features = features;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position from beginObjectHeader is handed back to finishWrite after field 1 (name)
        // and field 2 (features), so the two calls bracket both fields.
        int beginObjectHeader = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeString(parcel, 1, this.name);
        CommonUtils.writeStringArray(parcel, 2, this.features);
        CommonUtils.finishWrite(parcel, beginObjectHeader);
    }
}

/*
 * Immutable value holding an int type, a string label and a nested ContactMetadata. It writes them
 * as fields 1, 2 and 3, and the kind 2 creator reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactInfoResponse extends AbstractParcelable {

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int j = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeInt(parcel, 1, type);
        CommonUtils.writeString(parcel, 2, label);
        // The flags value i is passed on so the nested object is written with the same flags as
        // its parent.
        CommonUtils.writeParcelable(parcel, 3, info, i);
        CommonUtils.finishWrite(parcel, j);
    }

    public ContactInfoResponse(int i, String s, ContactMetadata contactMetadata) {
        type = i;
        label = s;
        info = contactMetadata;
    }

    public final int type;
    public final String label;
    public final ContactMetadata info;
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(2);
}

/*
 * Holds a parcelable reply. writeToParcel frames the three fields inside one object header, and
 * reading them back is left to the shared creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A version, a ResultStatus and ResponseDetails, written as the tags 1 to 3 that
 * ParcelableCreator kind 7 reads back.
 */
public final class ResponseRecord extends AbstractParcelable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(7);
    public final int version;
    public final ResultStatus status;
    public final ResponseDetails details;

    public ResponseRecord(int version, ResultStatus status, ResponseDetails details)
    {
        this.version = version;
        this.status = status;
        this.details = details;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The header position is handed to finishWrite, which closes the object once all three
        // fields are written. The flags pass unchanged to the nested parcelables.
        int start = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeInt(parcel, 1, version);
        CommonUtils.writeParcelable(parcel, 2, status, i);
        CommonUtils.writeParcelable(parcel, 3, details, i);
        CommonUtils.finishWrite(parcel, start);
    }
}

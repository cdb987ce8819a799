package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A version and its RequestDetails, written as the tags 1 and 2 that ParcelableCreator kind 6
 * reads back. (RequestRecord, the proto message, is another class.)
 */
public final class RequestParcelRecord extends AbstractParcelable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(6);
    public final int version;
    public final RequestDetails details;

    public RequestParcelRecord(int version, RequestDetails details)
    {
        this.version = version;
        this.details = details;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int start = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeInt(parcel, 1, version);
        CommonUtils.writeParcelable(parcel, 2, details, i);
        CommonUtils.finishWrite(parcel, start);
    }
}

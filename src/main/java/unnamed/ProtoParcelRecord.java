package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A protocol buffer carried through a Parcel as its bytes (ParcelableCreator kind 11); a
 * parse of the bytes is its reader's to make.
 */
public final class ProtoParcelRecord extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(11);
    public final byte[] bytes;

    public ProtoParcelRecord(byte[] bytes) {
        this.bytes = bytes;
    }

    public ProtoParcelRecord(Parcel parcel) {
        this.bytes = parcel.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.bytes);
    }
}

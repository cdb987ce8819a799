package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A protocol buffer carried through a Parcel as its bytes (ParcelableCreator kind 13); a
 * parse of the bytes is its reader's to make.
 */
public final class ProtoParcelSnapshot extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(13);
    public final byte[] bytes;

    public ProtoParcelSnapshot(byte[] bytes) {
        this.bytes = bytes;
    }

    public ProtoParcelSnapshot(Parcel parcel) {
        this.bytes = parcel.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.bytes);
    }
}

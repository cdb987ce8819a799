/*
 * Parcels a byte array as field 2 inside an object header. CREATOR, made with ParcelCreatorFactory
 * kind 19, reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2 that kind 19 of ParcelCreatorFactory reads back.
 */
public final class ByteBlob extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(19);
    public final byte[] data;

    public ByteBlob(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned header position is kept so that finishWrite can close the object started
        // here.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeByteArray(out, 2, this.data);
        CommonUtils.finishWrite(out, header);
    }
}

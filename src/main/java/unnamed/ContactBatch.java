/*
 * Holds two strings, an array of ContactQuery, a flag, a byte array and a long, all final, and
 * writes them to a Parcel between an object header and its close.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2, 3, 4, 5, 6, 7 that kind 18 of ParcelCreatorFactory reads back.
 */
public final class ContactBatch extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(18);
    public final String field2;
    public final String field3;
    public final ContactQuery[] queries;
    public final boolean flag;
    public final byte[] bytes;
    public final long field7;

    public ContactBatch(String field2, String field3, ContactQuery[] queries, boolean flag, byte[] bytes, long field7) {
        this.field2 = field2;
        this.field3 = field3;
        this.queries = queries;
        this.flag = flag;
        this.bytes = bytes;
        this.field7 = field7;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here goes back to finishWrite, which closes the object after tag 7.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeString(out, 2, this.field2);
        CommonUtils.writeString(out, 3, this.field3);
        // flags is passed on so each ContactQuery is written with the caller's flags.
        CommonUtils.writeTypedArray(out, 4, this.queries, flags);
        CommonUtils.writeBoolean(out, 5, this.flag);
        CommonUtils.writeByteArray(out, 6, this.bytes);
        CommonUtils.writeLong(out, 7, this.field7);
        CommonUtils.finishWrite(out, header);
    }
}

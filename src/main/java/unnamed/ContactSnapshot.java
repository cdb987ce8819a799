/*
 * Holds one string, one byte array, six arrays of byte arrays and two int arrays, set once by the
 * constructor, and writes them as one object in tag order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text with byte and int arrays, written as tags 2 to 11 that the last kind of
 * ParcelCreatorFactory reads back.
 */
public final class ContactSnapshot extends AbstractParcelable {
    /**
     * Kind 20 is the ParcelCreatorFactory reader for this type. Changing a tag or a field's type
     * here needs the same change there.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(20);
    public final String field2;
    public final byte[] field3;
    public final byte[][] field4;
    public final byte[][] field5;
    public final byte[][] field6;
    public final byte[][] field7;
    public final int[] field8;
    public final byte[][] field9;
    public final int[] field10;
    public final byte[][] field11;

    public ContactSnapshot(String field2, byte[] field3, byte[][] field4, byte[][] field5, byte[][] field6,
            byte[][] field7, int[] field8, byte[][] field9, int[] field10, byte[][] field11) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishWrite closes the object at this header position after the last tag.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeString(out, 2, this.field2);
        CommonUtils.writeByteArray(out, 3, this.field3);
        // Tags 4 to 7, 9 and 11 are arrays of byte arrays, each written with writeByteArrays. Tags
        // 8 and 10 are int arrays.
        CommonUtils.writeByteArrays(out, 4, this.field4);
        CommonUtils.writeByteArrays(out, 5, this.field5);
        CommonUtils.writeByteArrays(out, 6, this.field6);
        CommonUtils.writeByteArrays(out, 7, this.field7);
        CommonUtils.writeIntArray(out, 8, this.field8);
        CommonUtils.writeByteArrays(out, 9, this.field9);
        CommonUtils.writeIntArray(out, 10, this.field10);
        CommonUtils.writeByteArrays(out, 11, this.field11);
        CommonUtils.finishWrite(out, header);
    }
}

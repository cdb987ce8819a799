/*
 * Writes a flat record of strings, ints, booleans and one boxed Integer into a Parcel, for nesting
 * as tag 2 of CompositeRecord. CREATOR is used to read it back. Each constructor argument lands in
 * a final field of the same position. writeToParcel emits the fields one tag each between
 * beginObjectHeader and finishWrite.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The header record nested in a CompositeRecord, written as tags 2 to 5 and 7 to 13 that kind 16
 * of ParcelableFactory reads back.
 */
public final class CompositeRecordHeader extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(16);
    public final String string1;
    public final int int1;
    public final int int2;
    public final String string2;
    public final boolean flag1;
    public final String string3;
    public final boolean flag2;
    public final int int3;
    /**
     * The only boxed number here, so it is written with writeIntegerObject rather than writeInt.
     */
    public final Integer boxedInt;
    public final boolean flag3;
    public final int int4;

    public CompositeRecordHeader(String string1, int int1, int int2, String string2, boolean flag1, String string3,
            boolean flag2, int int3, Integer boxedInt, boolean flag3, int int4) {
        this.string1 = string1;
        this.int1 = int1;
        this.int2 = int2;
        this.string2 = string2;
        this.flag1 = flag1;
        this.string3 = string3;
        this.flag2 = flag2;
        this.int3 = int3;
        this.boxedInt = boxedInt;
        this.flag3 = flag3;
        this.int4 = int4;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // This value goes to finishWrite last, so new writes belong between the two calls. No
        // field is itself a parcelable, so flags is passed to none of them.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeString(out, 2, this.string1);
        CommonUtils.writeInt(out, 3, this.int1);
        CommonUtils.writeInt(out, 4, this.int2);
        CommonUtils.writeString(out, 5, this.string2);
        CommonUtils.writeBoolean(out, 7, this.flag1);
        CommonUtils.writeString(out, 8, this.string3);
        CommonUtils.writeBoolean(out, 9, this.flag2);
        CommonUtils.writeInt(out, 10, this.int3);
        CommonUtils.writeIntegerObject(out, 11, this.boxedInt);
        CommonUtils.writeBoolean(out, 12, this.flag3);
        CommonUtils.writeInt(out, 13, this.int4);
        CommonUtils.finishWrite(out, header);
    }
}

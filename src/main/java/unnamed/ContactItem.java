/*
 * Carries eight values (a name, a long, a flag, a double, a text, a byte array and two ints), all
 * final and set once by the constructor. writeToParcel writes them one per tag inside a single
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2 to 9 that kind 1 of ParcelableCreator reads back.
 */
public final class ContactItem extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(1);
    public final String name;
    public final long longValue;
    public final boolean flag;
    public final double doubleValue;
    public final String text;
    public final byte[] bytes;
    public final int first;
    public final int second;

    public ContactItem(String name, long longValue, boolean flag, double doubleValue, String text, byte[] bytes, int first, int second) {
        this.name = name;
        this.longValue = longValue;
        this.flag = flag;
        this.doubleValue = doubleValue;
        this.text = text;
        this.bytes = bytes;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned header position must reach finishWrite after the last field, which closes
        // the object around all eight writes.
        int header = CommonUtils.beginObjectHeader(out);
        // Tags follow constructor order. Renumbering one here needs the same change where kind 1
        // of ParcelableCreator reads them.
        CommonUtils.writeString(out, 2, this.name);
        CommonUtils.writeLong(out, 3, this.longValue);
        CommonUtils.writeBoolean(out, 4, this.flag);
        CommonUtils.writeDouble(out, 5, this.doubleValue);
        CommonUtils.writeString(out, 6, this.text);
        CommonUtils.writeByteArray(out, 7, this.bytes);
        CommonUtils.writeInt(out, 8, this.first);
        CommonUtils.writeInt(out, 9, this.second);
        CommonUtils.finishWrite(out, header);
    }
}

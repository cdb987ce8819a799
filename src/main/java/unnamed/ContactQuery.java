/*
 * Groups an int, an array of ContactItem and a string array into one parcelled object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as tags 2, 3, 4 that kind 17 of ParcelCreatorFactory reads back.
 */
public final class ContactQuery extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(17);
    public final int field2;
    public final ContactItem[] items;
    public final String[] field4;

    public ContactQuery(int field2, ContactItem[] items, String[] field4) {
        this.field2 = field2;
        this.items = items;
        this.field4 = field4;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishWrite closes the object at this header position once all three tags are written.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeInt(out, 2, this.field2);
        // flags is handed on to the typed-array write of the ContactItem entries.
        CommonUtils.writeTypedArray(out, 3, this.items, flags);
        CommonUtils.writeStringArray(out, 4, this.field4);
        CommonUtils.finishWrite(out, header);
    }
}

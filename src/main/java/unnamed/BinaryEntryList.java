/*
 * Carries a list of entries and two flags across a parcel. The fields are set only in the
 * constructor, and writeToParcel writes them in tag order for CREATOR to read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A list of BinaryEntry and two flags, written as the tags 1 to 3 that ParcelableCreator kind 9
 * reads back.
 */
public final class BinaryEntryList extends AbstractParcelable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(9);
    public final List entries;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BinaryEntryList(List entries, boolean firstFlag, boolean secondFlag)
    {
        this.entries = entries;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The start that beginObjectHeader gives must reach finishWrite, and every field is
        // written between those two calls.
        i = CommonUtils.beginObjectHeader(parcel);
        // Tag 1 holds the whole list, each entry written as its own parcelable.
        CommonUtils.writeParcelableList(parcel, 1, entries);
        CommonUtils.writeBoolean(parcel, 2, firstFlag);
        CommonUtils.writeBoolean(parcel, 3, secondFlag);
        CommonUtils.finishWrite(parcel, i);
    }
}

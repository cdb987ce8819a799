/*
 * Keeps six option values in final fields and writes them to a parcel as tagged fields between an
 * object header and its end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Options written as the tags 2 to 7 that ParcelableCreator kind 10 reads back.
 */
public final class OptionsRecord extends AbstractParcelable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(10);
    public final int first;
    public final boolean firstFlag;
    public final ArrayList values;
    public final int second;
    public final String text;
    public final boolean secondFlag;

    public OptionsRecord(int first, boolean firstFlag, ArrayList values, int second, String text, boolean secondFlag)
    {
        this.first = first;
        this.firstFlag = firstFlag;
        this.values = values;
        this.second = second;
        this.text = text;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The flags argument is not read; i is reused to hold the header position that finishWrite
        // needs to close the object.
        i = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeInt(parcel, 2, first);
        CommonUtils.writeBoolean(parcel, 3, firstFlag);
        // A null list is written as a null array; otherwise every element must be a String, or
        // toArray throws ArrayStoreException.
        CommonUtils.writeStringArray(parcel, 4, values == null ? null : (String[]) values.toArray(new String[0]));
        CommonUtils.writeInt(parcel, 5, second);
        CommonUtils.writeString(parcel, 6, text);
        CommonUtils.writeBoolean(parcel, 7, secondFlag);
        CommonUtils.finishWrite(parcel, i);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A name, bytes and an integer list, written as the tags 1 to 3 that ParcelableCreator kind 8
 * reads back.
 */
public final class BinaryEntry extends AbstractParcelable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(8);
    public final String name;
    public final byte[] bytes;
    public final ArrayList numbers;

    public BinaryEntry(String name, byte[] bytes, ArrayList numbers)
    {
        this.name = name;
        this.bytes = bytes;
        this.numbers = numbers;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        i = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeString(parcel, 1, name);
        CommonUtils.writeByteArray(parcel, 2, bytes);
        if (numbers != null)
        {
            int[] values = new int[numbers.size()];
            for (int index = 0; index < values.length; index++)
            {
                values[index] = ((Integer) numbers.get(index)).intValue();
            }
            // The count and then the values, as kind 8 reads them.
            CommonUtils.writeIntArray(parcel, 3, values);
        }
        CommonUtils.finishWrite(parcel, i);
    }
}

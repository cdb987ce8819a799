package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A string list and a string, written as the tags 1 and 2 that ParcelableCreator kind 5 reads
 * back. (StringListEntry is the proto message of the same shape.)
 */
public final class StringListParcelable extends AbstractParcelable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(5);
    public final ArrayList values;
    public final String text;

    public StringListParcelable(ArrayList values, String text)
    {
        this.values = values;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        i = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeStringArray(parcel, 1, values == null ? null : (String[]) values.toArray(new String[0]));
        CommonUtils.writeString(parcel, 2, text);
        CommonUtils.finishWrite(parcel, i);
    }
}

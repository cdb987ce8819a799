package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Five strings, written plainly in the order that ParcelableCreator kind 14 reads them.
 * (TextRecord, the action spec, is another class.)
 */
public final class TextParcelRecord extends AbstractParcelable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(14);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public TextParcelRecord(String first, String second, String third, String fourth, String fifth)
    {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        parcel.writeString(fourth);
        parcel.writeString(fifth);
    }
}

/*
 * Width and height pair that orders by width and then by height, and is parcelled as two int
 * fields. ParcelableCreator kind 3 rebuilds it. compareDimensions backs both compareTo and equals,
 * so ordering and equality always agree.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends AbstractParcelable
    implements Comparable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(3);
    public final int height;
    public final int width;

    /**
     * Arguments come width first; field ids 1 and 2 in writeToParcel and kind 3's read-back keep
     * the same order.
     */
    public GenericDimension(int i, int j)
    {
        width = i;
        height = j;
    }

    /**
     * Width decides first and height only breaks ties: (2,5) against (2,7) gives -1, (3,0) against
     * (2,9) gives 1, and (2,5) against (2,5) gives 0.
     */
    public final int compareDimensions(GenericDimension genericdimension)
    {
        if (width < genericdimension.width)
        {
            return -1;
        }
        if (width > genericdimension.width)
        {
            return 1;
        }
        if (height < genericdimension.height)
        {
            return -1;
        }
        return height <= genericdimension.height ? 0 : 1;
    }

    @Override
    public final int compareTo(Object obj)
    {
        // A non-GenericDimension argument throws ClassCastException, and null throws
        // NullPointerException when its width is read.
        return compareDimensions((GenericDimension)obj);
    }

    @Override
    public final boolean equals(Object obj)
    {
        return (obj instanceof GenericDimension) && compareDimensions((GenericDimension)obj) == 0;
    }

    @Override
    public final int hashCode()
    {
        // Equal pairs hash alike, matching equals; (2,5) hashes to 2*31+5 = 67.
        return width * 31 + height;
    }

    @Override
    public final String toString()
    {
        int i = width;
        int j = height;
        return (new StringBuilder(31)).append("GenericDimension(").append(i).append(", ").append(j).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        i = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeInt(parcel, 1, width);
        CommonUtils.writeInt(parcel, 2, height);
        CommonUtils.finishWrite(parcel, i);
    }
}

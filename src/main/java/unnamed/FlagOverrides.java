/*
 * Parcelable holder for a list of FlagOverride entries. writeToParcel writes the list under field
 * id 2, and its CREATOR uses ParcelableCreator kind 2, which reads that same id back. equals
 * compares the lists, and toString joins each entry's own rendering.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class FlagOverrides extends AbstractParcelable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(2);
    public final List flags;

    public FlagOverrides(List list)
    {
        flags = list;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof FlagOverrides))
        {
            return false;
        }
        FlagOverrides other = (FlagOverrides)obj;
        // Two holders are equal only when their lists hold equal entries in the same order.
        return flags.equals(other.flags);
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("FlagOverrides(");
        // flag1 stays true until the first entry is written, so ", " goes only between entries:
        // entries A and B give "FlagOverrides(A, B)", and an empty list gives "FlagOverrides()".
        boolean flag1 = true;
        for (Iterator iterator = flags.iterator(); iterator.hasNext();)
        {
            FlagOverride override = (FlagOverride)iterator.next();
            if (!flag1)
            {
                stringbuilder.append(", ");
            }
            override.appendTo(stringbuilder);
            flag1 = false;
        }

        return stringbuilder.append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The incoming flags argument is not read; i is reused to keep the value from
        // beginObjectHeader, which finishWrite takes to close the object.
        i = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeParcelableList(parcel, 2, flags);
        CommonUtils.finishWrite(parcel, i);
    }
}

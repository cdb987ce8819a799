/*
 * Carries one flag override's name, value, contact item and enabled bit, prints them through
 * appendTo, and writes them to a Parcel for CREATOR to read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One flag override of a FlagOverrides list, written as the tags 2 to 5 that ParcelableCreator
 * kind 0 reads back.
 */
public final class FlagOverride extends AbstractParcelable
{

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(0);
    public final String name;
    public final String value;
    public final ContactItem item;
    public final boolean enabled;

    public FlagOverride(String name, String value, ContactItem item, boolean enabled)
    {
        this.name = name;
        this.value = value;
        this.item = item;
        this.enabled = enabled;
    }

    public final StringBuilder appendTo(StringBuilder builder)
    {
        // A null item prints as null, so ("a", "b", null, true) gives FlagOverride(a, b, null,
        // true).
        return builder.append("FlagOverride(").append(name).append(", ").append(value).append(", ")
                .append(item).append(", ").append(enabled).append(")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The incoming flags value is overwritten by the header position that finishWrite needs to
        // close the object; tags 2 to 5 must match what the reader expects.
        i = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeString(parcel, 2, name);
        CommonUtils.writeString(parcel, 3, value);
        CommonUtils.writeParcelable(parcel, 4, item, 0);
        CommonUtils.writeBoolean(parcel, 5, enabled);
        CommonUtils.finishWrite(parcel, i);
    }
}

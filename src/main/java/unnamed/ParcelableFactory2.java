/*
 * Implements Parcelable.Creator for nine unrelated types, with the int given to the constructor
 * choosing which type both createFromParcel and newArray produce. A creator instance is therefore
 * bound to one type for its whole life. Each read sequence must match, field for field and in
 * order, the way that type was written into the parcel.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.contrib.android.ProtoParsers;

import org.chromium.base.UnguessableToken;

public final class ParcelableFactory2 implements Parcelable.Creator {
    /**
     * Selects the case in both switch statements; any value outside 0 to 7 falls through to the
     * token case.
     */
    private final int type;

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The cases here and in newArray must stay paired, so the array type always matches the
        // object type built for the same value.
        switch (type) {
            case 0:
                return new PeopleSheetArgs(parcel);
            case 1:
               // Two strings are read in this order: first the value, then the label.
               return LabeledElement.ofValueAndLabel(
                       parcel.readString(),
                       parcel.readString());
            case 2:
                return new ParcelEntry(parcel);
            case 3:
                // The whole object is rebuilt from a single int.
                return ProfileData.of(parcel.readInt());
            case 4:
               return new ParcelRecord(parcel);
            case 5:
                {
                    // The Intent is unparcelled with this factory's own class loader rather than
                    // the parcel's default.
                    ClassLoader classLoader = getClass().getClassLoader();
                    // Both flags are stored as ints and turned into booleans below. Only exactly 1
                    // means true, so 0, 2 or -1 all become false.
                    int firstFlag = parcel.readInt();
                    int secondFlag = parcel.readInt();
                    Intent intent = (Intent) parcel.readParcelable(classLoader);
                    return new IntentRecord(firstFlag == 1, secondFlag == 1, intent);
                }
            case 6:
               return new ParcelItem(parcel);
            case 7:
                // A length prefix comes first, so readByteArray fills exactly that many bytes; a
                // negative prefix throws NegativeArraySizeException.
                byte[] byteArray = new byte[parcel.readInt()];
                parcel.readByteArray(byteArray);
                return new ProtoParsers.InternalDontUse(byteArray, null);
            default:
                // Both longs are always consumed, even when the result is null, so the parcel
                // position stays consistent for whatever follows.
                long high = parcel.readLong();
                long low = parcel.readLong();
                // A token is built only when both halves are non-zero; if either is zero, null is
                // returned.
                if (high != 0L && low != 0L) {
                  return new UnguessableToken(high, low);
                }
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new PeopleSheetArgs[size];
            case 1:
                return new LabeledElement[size];
            case 2:
                return new ParcelEntry[size];
            case 3:
                return new ProfileData[size];
            case 4:
                return new ParcelRecord[size];
            case 5:
                return new IntentRecord[size];
            case 6:
                return new ParcelItem[size];
            case 7:
                return new ProtoParsers.InternalDontUse[size];
            default:
                // Like createFromParcel, any unknown type value yields the token array.
                return new UnguessableToken[size];
        }
    }

    public ParcelableFactory2(int type) {
        this.type = type;
    }
}

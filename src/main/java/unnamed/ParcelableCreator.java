/*
 * Single Parcelable.Creator shared by many parcelable types. The kind passed to the constructor
 * picks which array type newArray allocates and which branch createFromParcel runs. Kinds 0 to 10
 * parse a field-tagged object: they read an object header giving an end position, loop reading one
 * int header per field, dispatch on the field id that getHeaderType extracts, skip unknown ids,
 * check the final position with ensureAtEnd and then build the object. The other kinds hand the
 * parcel to the target type's own constructor or creator. Each type's CREATOR fixes its own kind,
 * for example FlagOverrides 2 and GenericDimension 3, so these numbers must match those
 * declarations.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int i)
    {
        // Kind 0 reaches the case 0 label even though it is listed after default. Only kinds
        // outside 0 to 19 fall to default and get CardActions arrays, which matches
        // createFromParcel's default branch. i is the requested array length.
        switch (kind)
        {
        default: // '\0'
            return new CardActions[i];
        case 1: // '\001'
            return new ContactItem[i];
        case 2: // '\002'
            return new FlagOverrides[i];
        case 3: // '\003'
            return new GenericDimension[i];
        case 4: // '\004'
            return new IntentResult[i];
        case 5: // '\005'
            return new StringListParcelable[i];
        case 6: // '\006'
            return new RequestParcelRecord[i];
        case 7: // '\007'
            return new ResponseRecord[i];
        case 8: // '\b'
            return new BinaryEntry[i];
        case 9: // '\t'
            return new BinaryEntryList[i];
        case 10: // '\n'
            return new OptionsRecord[i];
        case 11: // '\013'
            return new ProtoParcelRecord[i];
        case 12: // '\f'
            return new CollexionData[i];
        case 0: // '\0'
            return new FlagOverride[i];
        case 13: // '\r'
            return new ProtoParcelSnapshot[i];
        case 14: // '\016'
            return new TextParcelRecord[i];
        case 15: // '\017'
            return new ParcelState[i];
        case 16: // '\020'
            return new ChipsSavedState[i];
        case 17: // '\021'
            return new AccountController2[i];
        case 18: // '\022'
            return new SavedViewState[i];
        case 19: // '\023'
            return new SavedListState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // result is only used by kinds 11 and 13; it stays null when their constructors throw, and
        // every other branch returns directly.
        Object result = null;
        switch (kind)
        {
        // Kind 0 builds a FlagOverride: ids 2 and 3 are strings, 4 is a nested ContactItem read
        // with ContactItem.CREATOR, and 5 is a boolean. Any id missing from the parcel leaves its
        // null or false default.
        case 0:
        {
            // end marks where this object's fields stop; every loop below runs until the data
            // position reaches it.
            int end = CommonUtils.readObjectHeader(parcel);
            String name = null;
            String value = null;
            ContactItem item = null;
            boolean enabled = false;
            // Each pass reads one header int and consumes exactly that field's payload, so the
            // position moves forward each time. skipField lets ids that this code does not know
            // pass without derailing the loop.
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 2:
                    name = CommonUtils.readString(parcel, header);
                    continue;
                case 3:
                    value = CommonUtils.readString(parcel, header);
                    continue;
                case 4:
                    item = (ContactItem) CommonUtils.readParcelable(parcel, header, ContactItem.CREATOR);
                    continue;
                case 5:
                    enabled = CommonUtils.readBoolean(parcel, header);
                    continue;
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            // The position is checked against end before the object is built, as in every
            // field-tagged branch.
            CommonUtils.ensureAtEnd(parcel, end);
            return new FlagOverride(name, value, item, enabled);
        }

        // Kind 1 builds a ContactItem. Ids 2 to 9 hold name, long, boolean, double, text, bytes
        // and two ints, and the constructor takes them in that same id order.
        case 1:
        {
            int end = CommonUtils.readObjectHeader(parcel);
            String name = null;
            String text = null;
            byte[] bytes = null;
            double doubleValue = 0.0;
            long longValue = 0L;
            boolean flag = false;
            int first = 0;
            int second = 0;
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 2:
                    name = CommonUtils.readString(parcel, header);
                    continue;
                case 3:
                    longValue = CommonUtils.readLongField(parcel, header);
                    continue;
                case 4:
                    flag = CommonUtils.readBoolean(parcel, header);
                    continue;
                case 5:
                    // Id 5 has no read helper, so the header is checked against 8 bytes, the width
                    // of a double, before readDouble.
                    CommonUtils.ensureFieldSize(parcel, header, 8);
                    doubleValue = parcel.readDouble();
                    continue;
                case 6:
                    text = CommonUtils.readString(parcel, header);
                    continue;
                case 7:
                    bytes = CommonUtils.readByteArray(parcel, header);
                    continue;
                case 8:
                    first = CommonUtils.readIntField(parcel, header);
                    continue;
                case 9:
                    second = CommonUtils.readIntField(parcel, header);
                    continue;
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new ContactItem(name, longValue, flag, doubleValue, text, bytes, first, second);
        }

        // Kind 2 reads the list under id 2, the id that FlagOverrides.writeToParcel uses, and
        // parses each element with FlagOverride.CREATOR. Without that field the list stays null.
        case 2:
        {
            int end = CommonUtils.readObjectHeader(parcel);
            ArrayList overrides = null;
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 2:
                    overrides = CommonUtils.readParcelableList(parcel, header, FlagOverride.CREATOR);
                    continue;
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new FlagOverrides(overrides);
        }

        // Kind 3 maps id 1 to width and id 2 to height, mirroring GenericDimension.writeToParcel.
        case 3:
        {
            int end = CommonUtils.readObjectHeader(parcel);
            int first = 0;
            int second = 0;
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 1:
                    first = CommonUtils.readIntField(parcel, header);
                    continue;
                case 2:
                    second = CommonUtils.readIntField(parcel, header);
                    continue;
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new GenericDimension(first, second);
        }

        // Kind 4 reads two ints under ids 1 and 2 and an Intent under id 3, using the platform
        // Intent.CREATOR.
        case 4:
        {
            int end = CommonUtils.readObjectHeader(parcel);
            Intent intent = null;
            int first = 0;
            int second = 0;
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 1:
                    first = CommonUtils.readIntField(parcel, header);
                    continue;
                case 2:
                    second = CommonUtils.readIntField(parcel, header);
                    continue;
                case 3:
                    intent = CommonUtils.readParcelable(parcel, header, Intent.CREATOR);
                    continue;
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new IntentResult(first, second, intent);
        }

        // Kind 5 reads a string list under id 1 and a string under id 2.
        case 5:
        {
            int end = CommonUtils.readObjectHeader(parcel);
            ArrayList values = null;
            String text = null;
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 1:
                    values = CommonUtils.readStringList(parcel, header);
                    continue;
                case 2:
                    text = CommonUtils.readString(parcel, header);
                    continue;
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new StringListParcelable(values, text);
        }

        // Kind 6 reads an int under id 1 and a nested RequestDetails under id 2.
        case 6:
        {
            int end = CommonUtils.readObjectHeader(parcel);
            int version = 0;
            RequestDetails details = null;
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 1:
                    version = CommonUtils.readIntField(parcel, header);
                    continue;
                case 2:
                    details = (RequestDetails) CommonUtils.readParcelable(parcel, header, RequestDetails.CREATOR);
                    continue;
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new RequestParcelRecord(version, details);
        }

        // Kind 7 reads an int, a ResultStatus and a ResponseDetails under ids 1 to 3, in
        // constructor order.
        case 7:
        {
            int end = CommonUtils.readObjectHeader(parcel);
            int version = 0;
            ResultStatus status = null;
            ResponseDetails details = null;
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 1:
                    version = CommonUtils.readIntField(parcel, header);
                    continue;
                case 2:
                    status = (ResultStatus) CommonUtils.readParcelable(parcel, header, ResultStatus.CREATOR);
                    continue;
                case 3:
                    details = (ResponseDetails) CommonUtils.readParcelable(parcel, header, ResponseDetails.CREATOR);
                    continue;
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new ResponseRecord(version, status, details);
        }

        // Kind 8 reads a name, a byte array and an integer list under ids 1 to 3; the integer list
        // has no helper and is read inline.
        case 8:
        {
            int end = CommonUtils.readObjectHeader(parcel);
            String name = null;
            byte[] bytes = null;
            ArrayList numbers = null;
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 1:
                    name = CommonUtils.readString(parcel, header);
                    continue;
                case 2:
                    bytes = CommonUtils.readByteArray(parcel, header);
                    continue;
                case 3:
                {
                    // Integer list: element count followed by the values
                    int size = CommonUtils.readSize(parcel, header);
                    // start is taken after readSize, so start + size marks the end of this field's
                    // payload.
                    int start = parcel.dataPosition();
                    // A zero size reads nothing and leaves numbers null, so an empty field and a
                    // missing field both produce null.
                    if (size == 0)
                    {
                        numbers = null;
                        continue;
                    }
                    numbers = new ArrayList<>();
                    // The payload's first int is the element count. For example, count 3 followed
                    // by 7, 8, 9 gives the list [7, 8, 9].
                    int count = parcel.readInt();
                    for (int index = 0; index < count; index++)
                    {
                        numbers.add(Integer.valueOf(parcel.readInt()));
                    }
                    // Jumping to start + size, instead of relying on the reads above, leaves the
                    // parcel at the next header even when count and size disagree.
                    parcel.setDataPosition(start + size);
                    continue;
                }
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new BinaryEntry(name, bytes, numbers);
        }

        // Kind 9 reads a BinaryEntry list with BinaryEntry.CREATOR under id 1 and two booleans
        // under ids 2 and 3.
        case 9:
        {
            int end = CommonUtils.readObjectHeader(parcel);
            ArrayList entries = null;
            boolean firstFlag = false;
            boolean secondFlag = false;
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 1:
                    entries = CommonUtils.readParcelableList(parcel, header, BinaryEntry.CREATOR);
                    continue;
                case 2:
                    firstFlag = CommonUtils.readBoolean(parcel, header);
                    continue;
                case 3:
                    secondFlag = CommonUtils.readBoolean(parcel, header);
                    continue;
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new BinaryEntryList(entries, firstFlag, secondFlag);
        }

        // Kind 10 reads ids 2 to 7; the constructor takes them in id order as int, boolean, string
        // list, int, string, boolean.
        case 10:
        {
            int end = CommonUtils.readObjectHeader(parcel);
            ArrayList values = null;
            String text = null;
            int first = 0;
            boolean firstFlag = false;
            int second = 0;
            boolean secondFlag = false;
            while (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (CommonUtils.getHeaderType(header))
                {
                case 2:
                    first = CommonUtils.readIntField(parcel, header);
                    continue;
                case 3:
                    firstFlag = CommonUtils.readBoolean(parcel, header);
                    continue;
                case 4:
                    values = CommonUtils.readStringList(parcel, header);
                    continue;
                case 5:
                    second = CommonUtils.readIntField(parcel, header);
                    continue;
                case 6:
                    text = CommonUtils.readString(parcel, header);
                    continue;
                case 7:
                    secondFlag = CommonUtils.readBoolean(parcel, header);
                    continue;
                default:
                    CommonUtils.skipField(parcel, header);
                    continue;
                }
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new OptionsRecord(first, firstFlag, values, second, text, secondFlag);
        }

        // Kind 11 lets ProtoParcelRecord read the parcel itself. A ProtoParseException is
        // swallowed, so a parcel that fails to parse returns null instead of throwing.
        case 11:
            try
            {
                if (false)
                {
                    throw (ProtoParseException) null;
                }
                result = new ProtoParcelRecord(parcel);
            }
            catch (ProtoParseException exception)
            {
            }
            return result;

        // Kinds 12, 15, 16, 18, 19 and the default each pass the parcel to the type's constructor,
        // which reads its own layout.
        case 12:
            return new CollexionData(parcel);

        // Kind 13 follows kind 11: a parse failure yields null.
        case 13:
            try
            {
                if (false)
                {
                    throw (ProtoParseException) null;
                }
                result = new ProtoParcelSnapshot(parcel);
            }
            catch (ProtoParseException exception)
            {
            }
            return result;

        // Kind 14 reads five strings purely by position, so the writer must put them in this same
        // order.
        case 14:
            return new TextParcelRecord(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());

        case 15:
            return new ParcelState(parcel);

        case 16:
            return new ChipsSavedState(parcel);

        // Kind 17 delegates to AccountController2's own CREATOR.
        case 17:
            return AccountController2.CREATOR.createFromParcel(parcel);

        case 18:
            return new SavedViewState(parcel);

        case 19:
            return new SavedListState(parcel);

        // Any kind without a case builds CardActions, matching newArray's default.
        default:
            return new CardActions(parcel);
        }
    }

    /**
     * Fixed at construction and read by both newArray and createFromParcel on every call.
     */
    private final int kind;

    public ParcelableCreator(int i)
    {
        kind = i;
    }

    /**
     * Static helpers that do not depend on kind.
     */
    public static boolean isZero(int i)
    {
        return i == 0;
    }

    public static boolean isNull(Object value)
    {
        return value == null;
    }
}

package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads the arguments of binder calls: binders, and parcelables that may be null. */
public final class ParcelHelper {
    /** The service version that a call's reply names; no later version is known here. */
    public static int value;

    private ParcelHelper() {
    }

    /** Writes a call's reply payload when there is none: an absent parcelable. */
    public static void writePayload(Parcel parcel) {
        writeParcelable(parcel, null);
    }

    /** Reads a call's optional Bundle payload past, to consume the request as it was sent. */
    public static Object readPayload(Parcel parcel) {
        return readParcelable(parcel, android.os.Bundle.CREATOR);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A present value is written after a 1, a null one as a 0. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Ends the reading of a call's arguments, which must all have been read. */
    public static void finishRead(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}

/*
 * Client-side binder stub for the Phenotype service. Each send method obtains a parcel, writes the
 * callback binder first, then writes its arguments in a fixed order and transacts with a method
 * code. The remote side reads by position and code, so neither may change. The methods return
 * nothing, and outcomes arrive through the callback binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PhenotypeServiceProxy extends BinderProxyBase
    implements IInterface
{

    public PhenotypeServiceProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }

    public final void sendConfigs(StatusCallback callback, String s, int i, String values[], byte bytes[])
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callback);
        parcel.writeString(s);
        parcel.writeInt(i);
        parcel.writeStringArray(values);
        parcel.writeByteArray(bytes);
        // Code 1 carries the config commit built by ConfigsOperation.
        transact(1, parcel);
    }

    public final void sendCurrentValue(StatusCallback callback, String s)
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callback);
        parcel.writeString(s);
        transact(5, parcel);
    }

    public final void sendFlagValue(StatusCallback callback, String s, String value)
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callback);
        parcel.writeString(s);
        parcel.writeString(value);
        // A third string argument is always sent as null.
        parcel.writeString(null);
        transact(11, parcel);
    }

    /**
     * Takes StatusCallbackBase so that PhenotypeOperation kind 2 can pass its
     * StatusResultCallback.
     */
    public final void sendOverrides(StatusCallbackBase callback, String s, byte bytes[])
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callback);
        parcel.writeString(s);
        parcel.writeByteArray(bytes);
        transact(25, parcel);
    }

    public final void sendSnapshot(StatusCallback callback, String s, byte bytes[])
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callback);
        parcel.writeString(s);
        parcel.writeByteArray(bytes);
        transact(20, parcel);
    }
}

/*
 * Client proxy for the IPeopleService binder. Each method writes a PeopleCallbacks binder first,
 * then its arguments in the order the service reads them, and sends the parcel under a fixed
 * transaction code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PeopleServiceProxy extends BinderProxyBase
        implements IInterface {

    public PeopleServiceProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.people.internal.IPeopleService");
    }

    public final void requestSync(PeopleCallbacks peoplecallbacks, int i) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, peoplecallbacks);
        // Two 0 ints and two null strings fill the argument slots ahead of i.
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeInt(i);
        transact(305, parcel);
    }

    public final Bundle queryBundle(PeopleCallbacks peoplecallbacks, boolean flag, int i) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, peoplecallbacks);
        byte flagValue;
        // The boolean is sent as an int, 1 for true and 0 for false.
        if (flag)
            flagValue = 1;
        else
            flagValue = 0;
        parcel.writeInt(flagValue);
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeInt(i);
        // The Bundle is read from the reply before recycle releases it.
        Parcel parcel1 = transactForResult(11, parcel);
        Bundle result = (Bundle) ParcelHelper.readParcelable(parcel1, Bundle.CREATOR);
        parcel1.recycle();
        return result;
    }
}

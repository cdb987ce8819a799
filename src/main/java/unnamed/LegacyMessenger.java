package unnamed;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The sending side of a service binder that speaks the messenger-compat interface instead of
 * android.os.IMessenger: each message goes in one one-way transaction.
 */
public final class LegacyMessenger {
    private static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";
    private final IBinder binder;

    public LegacyMessenger(IBinder binder) {
        this.binder = binder;
    }

    public final void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            message.writeToParcel(data, 0);
            this.binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

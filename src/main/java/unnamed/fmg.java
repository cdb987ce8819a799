package unnamed;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of a remote "com.google.android.gms.iid.IMessengerCompat" messenger: its one method sends
 * a message one way, as a Messenger does.
 */
public final class fmg {
    private static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";

    private final IBinder remote;

    public fmg(IBinder remote) {
        this.remote = remote;
    }

    public final void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            message.writeToParcel(data, 0);
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

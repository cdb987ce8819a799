package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Binder stub for the IClearcutLoggerCallbacks interface. Of the incoming calls, only codes 1 and
 * 8 reach methods that a subclass can override.
 */
public class ClearcutLoggerCallbacks extends BaseStub implements IInterface {
    /** Default implementation; subclasses override it. */
    public void onLogged(Status status) {
    	throw new UnsupportedOperationException();
    }
    
    /** Default implementation; subclasses override it. */
    public void onLogEventsDone(Status status) {
    	throw new UnsupportedOperationException();
    }

    @Override
    protected final boolean onTransact(int opcode, Parcel in, Parcel out) {
        // Each case reads its arguments in the same order the remote side wrote them.
        // enforceNoDataAvail then checks that nothing is left unread, so every written field must
        // be read, even one that is never used.
        switch (opcode) {
            case 1:
                Status status0 = (Status) ParcelUtil.createParcelable(in, Status.CREATOR);
                ParcelUtil.enforceNoDataAvail(in);
                onLogged(status0);
                return true;
            case 2:
                Status status1 = (Status) ParcelUtil.createParcelable(in, Status.CREATOR);
                ParcelUtil.enforceNoDataAvail(in);
                throw new UnsupportedOperationException();
            case 3:
                Status status2 = (Status) ParcelUtil.createParcelable(in, Status.CREATOR);
                in.readLong();
                ParcelUtil.enforceNoDataAvail(in);
                throw new UnsupportedOperationException();
            case 4:
                Status status3 = (Status) ParcelUtil.createParcelable(in, Status.CREATOR);
                ParcelUtil.enforceNoDataAvail(in);
                throw new UnsupportedOperationException();
            case 5:
                Status status4 = (Status) ParcelUtil.createParcelable(in, Status.CREATOR);
                in.readLong();
                ParcelUtil.enforceNoDataAvail(in);
                throw new UnsupportedOperationException();
            case 6:
                Status status5 = (Status) ParcelUtil.createParcelable(in, Status.CREATOR);
                LogEvent2[] logEvent2s = (LogEvent2[]) in.createTypedArray(LogEvent2.CREATOR);
                ParcelUtil.enforceNoDataAvail(in);
                throw new UnsupportedOperationException();
            case 7:
                DataHolder dataHolder6 = (DataHolder) ParcelUtil.createParcelable(in, DataHolder.CREATOR);
                ParcelUtil.enforceNoDataAvail(in);
                throw new UnsupportedOperationException();
            case 8:
                Status status7 = (Status) ParcelUtil.createParcelable(in, Status.CREATOR);
                ParcelUtil.enforceNoDataAvail(in);
                onLogEventsDone(status7);
                return true;
            // Returning false reports the code as unhandled, as Binder onTransact expects.
            default:
                return false;
        }
    }

    public ClearcutLoggerCallbacks() {
        // This descriptor must match the interface name used by the remote side, or calls will not
        // be routed to this stub.
        super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
    }
}

/*
 * Receives the clearcut logger service's replies over Binder. dispatchTransaction decodes each
 * incoming call by its opcode, reads a Status or DataHolder argument, calls finishRead, and then
 * acts on it. Opcode 1 goes to onLogged and opcode 8 goes to onLogEventsDone. A subclass must
 * override both methods, because the defaults throw.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class ClearcutLoggerCallbacks extends BinderStubBase implements IInterface {
    /** Default implementation; subclasses override it. */
    public void onLogged(Status status) {
    	throw new UnsupportedOperationException();
    }
    
    /** Default implementation; subclasses override it. */
    public void onLogEventsDone(Status status) {
    	throw new UnsupportedOperationException();
    }

    @Override
    protected final boolean dispatchTransaction(int opcode, Parcel in, Parcel out) {
        // The other known opcodes still read their whole argument list, such as a trailing long or
        // a typed LogEvent2 array, before they throw. An opcode outside 1 to 8 returns false,
        // which reports that the call was not handled.
        switch (opcode) {
            case 1:
                Status status0 = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                // finishRead comes after all arguments are read and before any callback runs, so
                // the handler only ever sees a fully read parcel.
                ParcelHelper.finishRead(in);
                onLogged(status0);
                return true;
            case 2:
                Status status1 = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                ParcelHelper.finishRead(in);
                throw new UnsupportedOperationException();
            case 3:
                Status status2 = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                in.readLong();
                ParcelHelper.finishRead(in);
                throw new UnsupportedOperationException();
            case 4:
                Status status3 = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                ParcelHelper.finishRead(in);
                throw new UnsupportedOperationException();
            case 5:
                Status status4 = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                in.readLong();
                ParcelHelper.finishRead(in);
                throw new UnsupportedOperationException();
            case 6:
                Status status5 = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                LogEvent2[] logEvent2s = in.createTypedArray(LogEvent2.CREATOR);
                ParcelHelper.finishRead(in);
                throw new UnsupportedOperationException();
            case 7:
                DataHolder dataHolder6 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                ParcelHelper.finishRead(in);
                throw new UnsupportedOperationException();
            case 8:
                Status status7 = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                ParcelHelper.finishRead(in);
                onLogEventsDone(status7);
                return true;
            default:
                return false;
        }
    }

    /**
     * The descriptor string names the remote callback interface that this stub answers for.
     */
    public ClearcutLoggerCallbacks() {
        super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
    }
}

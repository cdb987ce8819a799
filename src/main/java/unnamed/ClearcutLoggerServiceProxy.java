/*
 * Sends calls to the remote clearcut logger service. Each method fills a fresh parcel with a
 * callback binder and one parcelable payload, then sends it with a fixed transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ClearcutLoggerServiceProxy extends BinderProxyBase implements IInterface {
    public ClearcutLoggerServiceProxy(IBinder iBinder) {
    	super(iBinder, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    }

    public final void logEvent(ClearcutLoggerCallbacks callbacks, BatchedLogErrorParcelable log) {
        Parcel parcel = obtainParcel();
        // The callbacks binder goes first and the payload second; the service reads them in that
        // order.
        ParcelHelper.writeBinder(parcel, callbacks);
        ParcelHelper.writeParcelable(parcel, log);
        // Code 8 is used here, while logEventBatch uses code 1.
        transact(8, parcel);
    }
    
    public final void logEventBatch(ClearcutLoggerCallbacks callbacks, LogEvent2 logEvent2) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callbacks);
        ParcelHelper.writeParcelable(parcel, logEvent2);
        transact(1, parcel);
    }
}

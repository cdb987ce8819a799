/*
 * Client-side binder proxy for the auth manager interface. Each method obtains a request parcel,
 * writes its arguments in a fixed order, runs a transaction with its own code (2, 5, 6 or 8) and
 * reads back an optional Bundle. The argument order and the codes must match what the remote side
 * reads, so neither can change on one side alone.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AuthManagerProxy extends BinderProxyBase implements IInterface {
    public AuthManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.auth.IAuthManagerService");
    }

    public final Bundle getAuthTokenBundle(String str, Bundle bundle) {
        Parcel request = obtainParcel();
        request.writeString(str);
        ParcelHelper.writeParcelable(request, bundle);
        Parcel reply = transactForResult(2, request);
        // The bundle is read out before the reply parcel is recycled; reading after recycle would
        // use a parcel already returned to the pool.
        Bundle result = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    public final Bundle getAccountsBundle(Bundle bundle) {
        Parcel request = obtainParcel();
        ParcelHelper.writeParcelable(request, bundle);
        Parcel reply = transactForResult(6, request);
        Bundle result = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    public final Bundle getAccountInfo(Account account, String str, Bundle bundle) {
        Parcel request = obtainParcel();
        ParcelHelper.writeParcelable(request, account);
        request.writeString(str);
        ParcelHelper.writeParcelable(request, bundle);
        Parcel reply = transactForResult(5, request);
        Bundle result = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    public final Bundle getCapabilities(String str) {
        Parcel request = obtainParcel();
        request.writeString(str);
        Parcel reply = transactForResult(8, request);
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
}

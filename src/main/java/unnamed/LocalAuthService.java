package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

/**
 * Stand-in for the sign-in service that Play services runs: an in-process binder that takes the
 * AuthManagerProxy calls. Listing accounts (call 6) answers with the device's accounts of the asked
 * type from Android's AccountManager; every other call (tokens, account info, capabilities) gets no
 * reply bundle, which its caller reports as a failure.
 */
public final class LocalAuthService extends Binder {
    private static final String DESCRIPTOR = "com.google.android.auth.IAuthManagerService";
    private static final int LIST_ACCOUNTS = 6;
    private final Context context;

    public LocalAuthService(Context context) {
        this.context = context;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        Bundle answer = null;
        if (code == LIST_ACCOUNTS) {
            Bundle args = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            String accountType = args == null ? null : args.getString("accountType");
            Account[] accounts = accountType == null
                    ? new Account[0] : AccountManager.get(context).getAccountsByType(accountType);
            answer = new Bundle();
            answer.putParcelableArray("accounts", accounts);
        }
        if (reply != null) {
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, answer);
        }
        return true;
    }
}

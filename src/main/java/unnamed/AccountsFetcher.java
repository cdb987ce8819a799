/*
 * Asks the auth manager service for the accounts of one type that have a given set of features,
 * and returns them as an Account array. The constructor fixes the type to "com.google" and keeps
 * the caller's features. callService packs both into a request bundle under "accountType" and
 * "account_features", sends it through the proxy and unpacks the "accounts" parcelable array from
 * the reply.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;

import java.io.IOException;

public final class AccountsFetcher implements ServiceCall {
    public final String[] accountFeatures;
    public final String accountType;

    public final Object callService(final IBinder binder) throws IOException {
        final String accountType = this.accountType;
        final String[] accountFeatures = this.accountFeatures;
        final String[] accountTypes = AuthUtil.ACCOUNT_TYPES;
        AuthManagerProxy authManagerProxy;
        if (binder == null) {
            authManagerProxy = null;
        }
        else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            if (queryLocalInterface instanceof AuthManagerProxy) {
                authManagerProxy = (AuthManagerProxy)queryLocalInterface;
            }
            else {
                authManagerProxy = new AuthManagerProxy(binder);
            }
        }
        final Bundle bundle = new Bundle();
        bundle.putString("accountType", accountType);
        bundle.putStringArray("account_features", accountFeatures);
        final Bundle accountsBundle = authManagerProxy.getAccountsBundle(bundle);
        // array stays null when either the reply bundle or its "accounts" entry is missing, and
        // both cases end in the IOException below; an empty array is still returned as a valid
        // result.
        Account[] array = null;
        if (accountsBundle != null) {
            final Parcelable[] parcelableArray = accountsBundle.getParcelableArray("accounts");
            if (parcelableArray != null) {
                array = new Account[parcelableArray.length];
                for (int i = 0; i < parcelableArray.length; ++i) {
                    // Each element is cast to Account, so an entry of any other type throws
                    // ClassCastException.
                    array[i] = (Account)parcelableArray[i];
                }
            }
        }
        if (array != null) {
            return array;
        }
        throw new IOException("Receive null result from service call.");
    }

    public AccountsFetcher(final String[] accountFeatures) {
        this.accountType = "com.google";
        this.accountFeatures = accountFeatures;
    }
}

/*
 * Wraps one account-information request as a ServiceCall. The constructor captures the account,
 * the authority string and the options bundle. callService later adapts the given binder to the
 * auth manager interface, sends all three in one transaction and turns the reply bundle into the
 * result through AuthUtil.readResult.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;

public final class AccountInfoFetcher implements ServiceCall {
    public final Account account;
    public final String authority;
    public final Bundle options;

    public final Object callService(final IBinder binder) throws UserRecoverableAuthException, IOException {
        final Account account = this.account;
        final String authority = this.authority;
        final Bundle options = this.options;
        final String[] accountTypes = AuthUtil.ACCOUNT_TYPES;
        AuthManagerProxy authManagerProxy;
        if (binder == null) {
            authManagerProxy = null;
        }
        else {
            // A binder living in the same process may already expose the interface object, which
            // is then used as is; any other binder gets a new proxy that marshals each call.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            if (queryLocalInterface instanceof AuthManagerProxy) {
                authManagerProxy = (AuthManagerProxy)queryLocalInterface;
            }
            else {
                authManagerProxy = new AuthManagerProxy(binder);
            }
        }
        final Bundle accountInfo = authManagerProxy.getAccountInfo(account, authority, options);
        // A missing reply bundle is reported as an IOException instead of being handed to
        // readResult.
        if (accountInfo == null) {
            throw new IOException("Service call returned null");
        }
        return AuthUtil.readResult(accountInfo);
    }

    public AccountInfoFetcher(final Account account, final String authority, final Bundle options) {
        this.account = account;
        this.authority = authority;
        this.options = options;
    }
}

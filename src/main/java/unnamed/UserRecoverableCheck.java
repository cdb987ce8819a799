/*
 * Queries the auth manager's capability call for one account name and maps the reply's "Error"
 * status. Success returns Boolean true. A status that AuthStatus treats as user-recoverable is
 * logged and thrown as UserRecoverableAuthException with the reply's "userRecoveryIntent". Any
 * other status becomes an AuthException.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.auth.UserRecoverableAuthException;

public final class UserRecoverableCheck implements ServiceCall {
    final String accountName;

    public final Object callService(final IBinder binder) throws AuthException {
        final String accountName = this.accountName;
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
        final Bundle capabilities = authManagerProxy.getCapabilities(accountName);
        AuthUtil.validateBundle(capabilities);
        final String string = capabilities.getString("Error");
        // The intent is read up front but used only in the recoverable branch.
        final Intent intent = (Intent) capabilities.getParcelable("userRecoveryIntent");
        // The status is parsed from the same string that becomes the exception message, so a reply
        // without "Error" passes null to AuthStatus.fromString.
        final AuthStatus status = AuthStatus.fromString(string);
        if (AuthStatus.SUCCESS.equals(status)) {
            return true;
        }
        if (AuthStatus.isUserRecoverable(status)) {
            AuthUtil.LOGGER.warn("isUserRecoverableError status: ".concat(String.valueOf(String.valueOf(status))));
            throw new UserRecoverableAuthException(string, intent);
        }
        throw new AuthException(string);
    }

    public UserRecoverableCheck(final String accountName) {
        this.accountName = accountName;
    }
}

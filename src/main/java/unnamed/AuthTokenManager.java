package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Gets an account's OAuth tokens for a scope from the device's AccountManager (sign-in is the
 * device's, as everywhere in the app): forScope picks the scope ("oauth2:..."), fetch asks for
 * the token of the named Google account. Must not run on the main thread.
 */
public final class AuthTokenManager {
    /** How long a token is taken to hold: AccountManager does not tell. */
    private static final long TOKEN_LIFETIME_MS = TimeUnit.HOURS.toMillis(1);

    private final String scope;

    public AuthTokenManager() {
        this(null);
    }

    private AuthTokenManager(String scope) {
        this.scope = scope;
    }

    public AuthTokenManager forScope(String scope) {
        return new AuthTokenManager(scope);
    }

    public AuthToken fetch(Context context, String accountName) throws GoogleAuthException, IOException {
        if (scope == null) {
            throw new GoogleAuthException("No scope to ask a token for");
        }
        String token;
        try {
            token = AccountManager.get(context).blockingGetAuthToken(
                    new Account(accountName, "com.google"), scope, true);
        } catch (OperationCanceledException | AuthenticatorException e) {
            throw new GoogleAuthException("No token for the account", e);
        }
        if (token == null) {
            throw new GoogleAuthException("No token for the account");
        }
        return new AuthToken(token, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
    }
}

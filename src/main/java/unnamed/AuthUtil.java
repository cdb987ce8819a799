package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;

/**
 * What the auth service calls share: the types of account that they work on, and how a call
 * reaches the service. Play services is not part of this build: the service is LocalAuthService,
 * in process, and the sign-in API that would need Play services is reported as unsupported.
 */
public final class AuthUtil {
    /** The Google account type, the one that the auth service holds tokens for. */
    public static final String[] ACCOUNT_TYPES = {"com.google"};
    public static final Logger LOGGER = new Logger();
    /** Gives the binder of the auth service for a context. */
    public static final Function<Context, IBinder> defaultCaller = LocalAuthService::new;

    private AuthUtil() {}

    /**
     * The reply of an auth service call is read right after the call; a call that brought no
     * reply back failed, and the caller gets that as an auth error.
     */
    public static void validateBundle(Bundle reply) throws AuthException {
        if (reply == null) {
            throw new AuthException("The auth service sent no reply");
        }
    }

    /** The stand-in service comes with this build, so every version that a call needs is there. */
    public static void ensureMinimumVersion(Context context, int minimumVersion) {
    }

    /** Whether calls may go through the sign-in API; that needs Play services, so never. */
    public static boolean supportsAuthApi(Context context) {
        return false;
    }

    /** Waits for the task; a failed task is thrown as an ApiCallException naming what was asked. */
    public static Object awaitResult(PendingTask task, String what) throws ApiCallException, InterruptedException {
        while (!task.isComplete()) {
            Thread.sleep(10);
        }
        Exception failure = task.getException();
        if (failure != null) {
            throw new ApiCallException(what + " failed", failure);
        }
        return task.getResult();
    }

    /** A failed API call is logged; the caller then asks the service. */
    public static void handleApiException(ApiCallException e, String what) {
        LOGGER.warn(what + " through the API failed, asking the service: " + e.getMessage());
    }

    /** Runs the call against the service that caller gives for the context. */
    public static Object callWithService(Context context, Function<Context, IBinder> caller, ServiceCall call)
            throws AuthException, ServiceException {
        try {
            return call.callService(caller.apply(context));
        } catch (IOException e) {
            throw new ServiceException("The auth service call failed", e);
        }
    }

    /** The device's Google accounts, as AccountManager lists them. */
    public static Account[] getAccountsArray(Context context) {
        return AccountManager.get(context).getAccountsByType(ACCOUNT_TYPES[0]);
    }

    /** An API reply without a list of accounts is a failed call. */
    public static void checkAccountList(List accounts) throws ApiCallException {
        if (accounts == null) {
            throw new ApiCallException("The accounts reply held no list", null);
        }
    }

    /**
     * The result of an account info call: the reply itself when its "Error" status is success;
     * a status that the user can resolve is thrown with the reply's recovery intent, any other
     * as an IOException.
     */
    public static Object readResult(Bundle reply) throws UserRecoverableAuthException, IOException {
        String error = reply.getString("Error");
        AuthStatus status = AuthStatus.fromString(error);
        if (AuthStatus.SUCCESS.equals(status)) {
            return reply;
        }
        if (AuthStatus.isUserRecoverable(status)) {
            throw new UserRecoverableAuthException(error, (Intent) reply.getParcelable("userRecoveryIntent"));
        }
        throw new IOException(error);
    }

    /** Writes the auth calls' warnings to the Android log. */
    public static final class Logger {
        public void warn(String message) {
            Log.w("Auth", message);
        }
    }
}

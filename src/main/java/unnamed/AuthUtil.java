package unnamed;

import android.os.Bundle;

/** What the auth service calls share: the types of account that they work on. */
public final class AuthUtil {
    /** The Google account type, the one that the auth service holds tokens for. */
    public static final String[] ACCOUNT_TYPES = {"com.google"};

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
}

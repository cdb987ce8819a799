package unnamed;

/** What the auth service calls share: the types of account that they work on. */
public final class AuthUtil {
    /** The Google account type, the one that the auth service holds tokens for. */
    public static final String[] ACCOUNT_TYPES = {"com.google"};

    private AuthUtil() {}
}

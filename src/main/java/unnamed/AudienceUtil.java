package unnamed;

import android.content.Context;

/** Audience rules that depend on the account. */
public final class AudienceUtil {
    private AudienceUtil() {}

    /**
     * Whether sharing to a wide circle (public, type 9, or extended circles, type 7) stays within
     * the account's domain: so for a domain account that restricts posts by default.
     */
    public static boolean isRestricted(Context context, int accountId, int circleType) {
        if (circleType != 9 && circleType != 7) {
            return false;
        }
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        if (!store.isAccountPresent(accountId)) {
            return false;
        }
        AccountDataReader account = store.getAccount(accountId);
        return account.getBoolean2("is_dasher_account") && account.getBoolean2("is_default_restricted");
    }
}

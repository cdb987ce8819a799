package unnamed;

import android.content.Context;

/**
 * Which audience chips get the highlighted background: a circle type is highlighted for an account
 * while a notice about it is pending, kept in the app's preferences under the account and type.
 */
public final class NoticeAnimator {
    private static final String PREFERENCES = "audience_notices";

    private NoticeAnimator() {
    }

    public static boolean shouldHighlight(Context context, int accountId, int circleType) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(accountId + "." + circleType, false);
    }
}

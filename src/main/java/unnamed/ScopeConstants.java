package unnamed;

import android.content.Context;

/**
 * The stream's local helpers: the OAuth scopes that its RPCs are authorized with, and the review
 * state of the square posts that a moderator decided on, kept per account.
 */
public final class ScopeConstants {
    /** The OAuth scopes of the stream's RPCs. */
    public static final String[] SCOPES = {"https://www.googleapis.com/auth/plus.me"};

    private ScopeConstants() {
    }

    /**
     * Records whether the held post was decided on (approved or rejected: true) or is held for
     * review again (false).
     */
    public static void updateHeldState(Context context, int accountId, String activityId, boolean decided) {
        context.getSharedPreferences("held_state_" + accountId, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(activityId, decided)
                .apply();
    }
}

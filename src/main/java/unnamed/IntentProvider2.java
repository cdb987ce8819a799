package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intents that open the app's screens for an account, and the account actions that go
 * with them; IntentFactory is the implementation that the app binds.
 */
public interface IntentProvider2 {
    Intent getHangoutIntent(Context context, int account, String uri);

    Intent createNewPostIntent(Context context, int account);

    Intent getSettingsIntent(Context context, int account);

    Intent createNotificationListIntent(Context context, int account);

    /** Purges and syncs again every logged-in account. */
    void syncLoggedInAccounts(Context context);

    Intent createEventIntent(Context context, int account, String eventId);

    Intent createPhotoViewIntent(Context context, int account, String photoId);

    /** The square's stream screen. */
    Intent createSquareIntent(Context context, int account, String squareId);

    Runnable createDeferredAction(Context context, int accountId, String photoUrl, String title,
            boolean enabled);
}

package unnamed;

import android.content.Context;

/**
 * Keeps what a person's circle options learn about the account's circles: record keeps the
 * circle that follows go into as the account's following circle (FollowingCircles reads it), with
 * the time that it was learnt.
 */
public final class AudienceActions {
    private AudienceActions() {
    }

    public static void record(Context context, int accountId, CircleEntry followingCircle) {
        AccountStore accountStore = ComponentRegistry.get(context, AccountStore.class);
        accountStore.getAccountInfo(accountId)
            .putString("following_circle_id", followingCircle.id)
            .putLong("following_circle_id_last_sync", System.currentTimeMillis())
            .apply();
    }
}

package unnamed;

import android.content.Context;

/**
 * The account's "following" circle (the circle of the people it follows): its id as the account
 * store keeps it ("following_circle_id", synced at "following_circle_id_last_sync"), and the tag
 * of the task that fetches it (CircleService.refreshFollowingCircleId).
 */
public final class FollowingCircles {
    public static final String TASK_TAG = "GetFollowingCircleIdTask";

    private FollowingCircles() {}

    /** The account's following circle id; null when none is stored (or no account is). */
    public static String getFollowingCircleId(Context context, int accountId) {
        AccountStore accountStore = ComponentRegistry.get(context, AccountStore.class);
        if (!accountStore.isAccountPresent(accountId)) {
            return null;
        }
        return accountStore.getAccount(accountId).getString2("following_circle_id");
    }
}

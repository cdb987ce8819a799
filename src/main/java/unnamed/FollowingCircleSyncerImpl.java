/*
 * Refreshes an account's following-circle id, but only when the last recorded sync is older than
 * SyncIntervals.MAX_AGE_MILLIS.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.people.async.GetFollowingCircleIdTask;

public final class FollowingCircleSyncerImpl
        implements CircleService {
    private final Context context;

    public FollowingCircleSyncerImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void refreshFollowingCircleId(int accountId) {
        AccountStore accountStore = ComponentRegistry.get(this.context, AccountStore.class);

        long l1 = accountStore.getAccount(accountId).getLong2("following_circle_id_last_sync");
        // Time elapsed since the stored sync timestamp; a timestamp later than now gives a
        // negative value and no refresh.
        long l2 = System.currentTimeMillis() - l1;

        if (l2 > SyncIntervals.MAX_AGE_MILLIS) {
            // The task runs through TaskManager; this method does not record a new sync time
            // itself.
            GetFollowingCircleIdTask getFollowingCircleIdTask = new GetFollowingCircleIdTask(this.context, accountId);
            TaskManager.runTask(this.context, getFollowingCircleIdTask);
        }
    }
}

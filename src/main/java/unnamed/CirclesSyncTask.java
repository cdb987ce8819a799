/*
 * Describes the circles sync as a task that repeats hourly. On an account change it clears that
 * account's stored sync timestamps, but only when the account's boolean flag read by
 * onAccountChanged is set.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class CirclesSyncTask
        implements SyncModule {

    private final Context context;

    @Override
    public final void onAccountChanged(int i) {
        if (!ComponentRegistry.get(context, AccountStore.class).getAccount(i).getBoolean("is_google_plus")) {
            return;
        }
        SyncTimestamps.clear(context, i);
    }

    @Override
    public final SyncTaskSpec createSyncTask() {
        SyncTaskBuilder builder = new SyncTaskBuilder();
        builder.taskName = "circles";
        // One hour is 3,600,000 milliseconds.
        builder.setIntervalMillis(TimeUnit.HOURS.toMillis(1L));
        return builder.build();
    }

    public CirclesSyncTask(Context context) {
        super();
        this.context = context;
    }
}

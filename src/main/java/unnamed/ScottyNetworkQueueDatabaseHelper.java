package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The network queue's table (networkqueue_items) in each account's database. */
public final class ScottyNetworkQueueDatabaseHelper {
    public final Context context;

    public ScottyNetworkQueueDatabaseHelper(Context context) {
        this.context = context;
    }

    /** Removes the saved row of the item (its key is the row id; -1 when it was never saved). */
    public void delete(int accountId, QueueEntry item) {
        ActivityUtil.checkBackgroundThread();
        if (item.lastAttemptMillis == -1) {
            return;
        }
        SQLiteDatabase database = DatabaseProvider.getDatabase(context, accountId);
        database.delete("networkqueue_items", "_id = ?", new String[] {String.valueOf(item.lastAttemptMillis)});
    }
}

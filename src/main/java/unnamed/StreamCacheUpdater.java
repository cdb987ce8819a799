package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.List;

/**
 * Writes into an account's stream cache (the stream store's tables in its stream database, the one
 * that the account's StreamStore opens):
 * update stores each key and bytes that a FragmentPeer collected as cacheable data, in one
 * transaction; invalidate drops the account's stream views, so that each stream is fetched again.
 */
public final class StreamCacheUpdater implements CacheInvalidator {
    private final Context context;

    public StreamCacheUpdater(Context context) {
        this.context = context;
    }

    /** Stores the pairs (key, bytes) of the peer; the future completes once they are written. */
    public final ListenableFuture update(int accountId, FragmentPeer pairs) {
        SQLiteDatabase database = streamDatabase(accountId);
        ContentValues values = new ContentValues();
        database.beginTransaction();
        try {
            for (Object item : (List) pairs.holder) {
                Pair pair = (Pair) item;
                values.clear();
                values.put("cacheable_data_id", (String) pair.first);
                values.put("cacheable_data", (byte[]) pair.second);
                database.insertWithOnConflict("cacheable_data", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return FutureUtils2.immediateFuture(null);
    }

    @Override
    public final void invalidate(int accountId) {
        SQLiteDatabase database = streamDatabase(accountId);
        database.beginTransaction();
        try {
            database.delete("streams", null, null);
            database.delete("stream_views", null, null);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The account's stream database, under the name that the account's StreamStore gives it. */
    private SQLiteDatabase streamDatabase(int accountId) {
        return new StreamDatabaseOpener(this.context).getDatabase("streams_" + accountId);
    }
}

package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Keeps a database of the app open for its users. MultiTaskCallback reports on it: kind 5 deletes
 * the backup copy (the database path plus ".bak") once a restore is done, kind 6 calls reset, under
 * the lock, when the open database's file no longer exists.
 */
public final class DatabaseManager {
    public final Context context;
    public final Object lock = new Object();
    private SQLiteDatabase database;

    public DatabaseManager(Context context) {
        this.context = context;
    }

    /** Closes and forgets the open database, so the next open makes the file again. */
    public final void reset() {
        synchronized (lock) {
            if (database != null) {
                database.close();
                database = null;
            }
        }
    }
}

/*
 * An SQLiteOpenHelper that keeps one database file per account with two tables. The notifications
 * table is keyed by a unique text key and holds integer state and version columns plus blob
 * payloads; the rpc table holds typed blobs. Any upgrade discards both tables and recreates them
 * empty.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The notification store of one account: the notifications it received (the columns that
 * NotificationColumns names) and the notification RPCs that wait to be sent again.
 */
public final class AccountDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this makes onUpgrade run on existing files, which deletes every stored notification
     * and pending RPC.
     */
    private static final int VERSION = 1;

    public AccountDatabaseHelper(Context context, int accountId) {
        // No file gives this database's name; one database per account id.
        super(context, "notifications_" + accountId + ".db", null, VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Because key is UNIQUE NOT NULL, a plain insert of a duplicate or null key fails. Integer
        // columns left out of an insert become 0.
        db.execSQL("CREATE TABLE notifications ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "key TEXT UNIQUE NOT NULL,"
                + "priority INTEGER NOT NULL DEFAULT 0,"
                + "read_state INTEGER NOT NULL DEFAULT 0,"
                + "sort_version INTEGER NOT NULL DEFAULT 0,"
                + "latest_notification_version INTEGER NOT NULL DEFAULT 0,"
                + "last_modified_version INTEGER NOT NULL DEFAULT 0,"
                + "system_tray_version INTEGER NOT NULL DEFAULT 0,"
                + "push_enabled INTEGER NOT NULL DEFAULT 0,"
                + "sync_behavior INTEGER NOT NULL DEFAULT 0,"
                + "analytics_data BLOB,"
                + "payload BLOB,"
                + "collapsed_info BLOB,"
                + "expanded_info BLOB,"
                + "android_render_info BLOB)");
        db.execSQL("CREATE TABLE rpc ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "type TEXT,"
                + "data BLOB)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop succeed on a file missing a table. Dropping must come first,
        // since onCreate's CREATE TABLE has no IF NOT EXISTS.
        db.execSQL("DROP TABLE IF EXISTS notifications");
        db.execSQL("DROP TABLE IF EXISTS rpc");
        onCreate(db);
    }
}

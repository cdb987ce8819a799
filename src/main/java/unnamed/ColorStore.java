package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

/**
 * The account's collexions as this device stores them, for the screens that read them: the rows of
 * the cxns table (ContentLoader kind 3), and, as a part of the account's database of its own
 * (ContentListener), the followers of each collexion that were read, with the token of their next
 * page. Each cursor is told of changes under the collexion URIs (CollexionUris) that the tasks
 * notify.
 */
public final class ColorStore implements ContentListener {
    private static final String CXNS = "cxns";
    private static final String FOLLOWERS = "cxn_followers";
    private static final String FOLLOWERS_TOKEN = "cxn_followers_token";

    private final Context context;
    private final CollexionUris uris;

    public ColorStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.uris = new CollexionUris(this.context);
    }

    @Override
    public String[] getCreateStatements() {
        return new String[] {
            "CREATE TABLE IF NOT EXISTS " + FOLLOWERS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " cxn_id TEXT NOT NULL, gaia_id TEXT, name TEXT, photo_url TEXT)",
            "CREATE TABLE IF NOT EXISTS " + FOLLOWERS_TOKEN + " (cxn_id TEXT PRIMARY KEY,"
                + " followers_continuation_token TEXT)",
        };
    }

    @Override
    public String[] getDropStatements() {
        return new String[] {
            "DROP TABLE IF EXISTS " + FOLLOWERS,
            "DROP TABLE IF EXISTS " + FOLLOWERS_TOKEN,
        };
    }

    @Override
    public String getName() {
        return "cxn_followers";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isUpgradeSupported(SQLiteDatabase database, int oldVersion, int newVersion) {
        return oldVersion == newVersion;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
    }

    @Override
    public void onPrepare(Context context, int accountId, SQLiteDatabase database) {
    }

    private SQLiteDatabase database(int accountId) {
        return DatabaseProvider.getDatabase(context, accountId);
    }

    private Cursor watched(Cursor cursor, Uri uri) {
        if (cursor != null) {
            cursor.setNotificationUri(context.getContentResolver(), uri);
        }
        return cursor;
    }

    /** The account's collexions, the most recently used first. */
    public Cursor query(int accountId) {
        return watched(database(accountId).query(CXNS, null, null, null, null, null,
                "last_used_timestamp DESC"), uris.getCollexionsUri());
    }

    /**
     * The account's collexions that a post can be shared to, the most recently used first; with
     * domainOnly, only those restricted to the account's domain (sharing_target_group_type 2).
     */
    public Cursor querySharingTargets(int accountId, boolean domainOnly) {
        return watched(database(accountId).query(CXNS, null, domainOnly ? "sharing_target_group_type = 2" : null,
                null, null, null, "last_used_timestamp DESC"), uris.getCollexionsUri());
    }

    /** The stored row of the collexion, with all its columns. */
    public Cursor queryAllCollexions(int accountId, String collexionId) {
        return watched(database(accountId).query(CXNS, null, "cxn_id = ?",
                new String[] {collexionId}, null, null, null), uris.getCxnUri(collexionId));
    }

    /** The followers of the collexion that were read, in the order read (gaia_id, name, photo_url). */
    public Cursor queryCollexions(int accountId, String collexionId) {
        return watched(database(accountId).query(FOLLOWERS,
                new String[] {"_id", "gaia_id", "name", "photo_url"}, "cxn_id = ?",
                new String[] {collexionId}, null, null, "_id"), uris.getFollowersUri(collexionId));
    }

    /** The token of the next page of the collexion's followers (followers_continuation_token). */
    public Cursor queryCollexionsByMode(int accountId, String collexionId) {
        return database(accountId).query(FOLLOWERS_TOKEN,
                new String[] {"followers_continuation_token"}, "cxn_id = ?",
                new String[] {collexionId}, null, null, null);
    }

    /**
     * Stores a page of the collexion's followers (OwnerInfo) after those read before, or in their
     * place when replace is set, with the token of the next page; watchers of the followers hear it.
     */
    public void storeFollowers(int accountId, String collexionId, List followers, boolean replace,
            String continuationToken) {
        SQLiteDatabase db = database(accountId);
        String[] args = {collexionId};
        db.beginTransaction();
        try {
            if (replace) {
                db.delete(FOLLOWERS, "cxn_id = ?", args);
            }
            ContentValues values = new ContentValues();
            for (Object item : followers) {
                OwnerInfo follower = (OwnerInfo) item;
                values.clear();
                values.put("cxn_id", collexionId);
                values.put("gaia_id", follower.gaiaId);
                values.put("name", follower.displayName);
                values.put("photo_url", follower.photoUrl);
                db.insert(FOLLOWERS, null, values);
            }
            values.clear();
            values.put("cxn_id", collexionId);
            values.put("followers_continuation_token", continuationToken);
            db.insertWithOnConflict(FOLLOWERS_TOKEN, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        context.getContentResolver().notifyChange(uris.getFollowersUri(collexionId), null);
    }
}

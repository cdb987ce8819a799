package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The account's squares as this device stores them, in the account's database (a part of it, as
 * ContentListener): one row a square, with its name and photo, whether it shows among the
 * profile's flairs, its stream settings (order, notifications, volume) and the time that they were
 * last read from the server; and the members that were read of each square, a row each in the order
 * read, under the list (stored type) that they came in, with each list's token for its next page.
 * Queries that it hands out are told when a square of the account changes.
 */
public final class FlairsSettingsSource implements ContentListener {
    private static final String SQUARES = "squares";
    private static final String MEMBERS = "square_members";
    private static final String MEMBER_LISTS = "square_member_lists";
    private static final String VIEWER_MEMBERSHIP = "square_viewer_membership";

    private final Context context;

    public FlairsSettingsSource(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public String[] getCreateStatements() {
        return new String[] {
            "CREATE TABLE IF NOT EXISTS " + SQUARES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " square_id TEXT UNIQUE NOT NULL, square_name TEXT, photo_url TEXT,"
                + " shown_on_profile INTEGER NOT NULL DEFAULT 1, last_sync INTEGER NOT NULL DEFAULT 0,"
                + " members_sync_time INTEGER NOT NULL DEFAULT 0, hold_posts_for_review INTEGER NOT NULL DEFAULT 0,"
                + " restricted_domain TEXT, show_review_queue_info INTEGER NOT NULL DEFAULT 0,"
                + " stream_order INTEGER NOT NULL DEFAULT 0, notification_type INTEGER NOT NULL DEFAULT 0,"
                + " volume_controls BLOB, muted INTEGER, volume INTEGER, vibration INTEGER NOT NULL DEFAULT 0,"
                + " sound INTEGER NOT NULL DEFAULT 0, square_streams BLOB,"
                + " joinability INTEGER NOT NULL DEFAULT 0, post_visibility INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS " + MEMBERS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " square_id TEXT NOT NULL, member_type INTEGER NOT NULL, member_data BLOB)",
            "CREATE TABLE IF NOT EXISTS " + MEMBER_LISTS + " (square_id TEXT NOT NULL,"
                + " member_type INTEGER NOT NULL, continuation_token TEXT,"
                + " PRIMARY KEY (square_id, member_type))",
            "CREATE TABLE IF NOT EXISTS " + VIEWER_MEMBERSHIP + " (square_id TEXT PRIMARY KEY,"
                + " square_type INTEGER NOT NULL DEFAULT 0, membership_status INTEGER NOT NULL DEFAULT 0)",
        };
    }

    @Override
    public String[] getDropStatements() {
        return new String[] {
            "DROP TABLE IF EXISTS " + SQUARES,
            "DROP TABLE IF EXISTS " + MEMBERS,
            "DROP TABLE IF EXISTS " + MEMBER_LISTS,
            "DROP TABLE IF EXISTS " + VIEWER_MEMBERSHIP,
        };
    }

    @Override
    public String getName() {
        return "squares";
    }

    @Override
    public int getVersion() {
        return 3;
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

    private static SQLiteDatabase database(Context context, int accountId) {
        return DatabaseProvider.getDatabase(context, accountId);
    }

    /** The address that the account's square queries are told of changes at. */
    static Uri changeUri(int accountId) {
        return Uri.parse("content://unnamed.squares/" + accountId);
    }

    private void notifyChange(int accountId) {
        context.getContentResolver().notifyChange(changeUri(accountId), null);
    }

    private Cursor watched(Cursor cursor, int accountId) {
        if (cursor != null) {
            cursor.setNotificationUri(context.getContentResolver(), changeUri(accountId));
        }
        return cursor;
    }

    /** Makes the square's row, with its defaults, where there is none. */
    private static void ensureSquare(SQLiteDatabase db, String squareId) {
        ContentValues values = new ContentValues();
        values.put("square_id", squareId);
        db.insertWithOnConflict(SQUARES, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Stores the square's name and photo, as the server answered them. */
    public void saveSquare(int accountId, String squareId, String name, String photoUrl) {
        ContentValues values = new ContentValues();
        values.put("square_name", name);
        values.put("photo_url", photoUrl);
        updateSquare(accountId, squareId, values);
    }

    private void updateSquare(int accountId, String squareId, ContentValues values) {
        SQLiteDatabase db = database(context, accountId);
        db.beginTransaction();
        try {
            ensureSquare(db, squareId);
            db.update(SQUARES, values, "square_id = ?", new String[] {squareId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(accountId);
    }

    public boolean hasSquare(int accountId, String squareId) {
        Cursor cursor = database(context, accountId).query(SQUARES, new String[] {"_id"},
                "square_id = ?", new String[] {squareId}, null, null, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** Makes the square known here, so that its members and settings can be stored. */
    public boolean loadSquare(Context context, int accountId, String squareId) {
        if (squareId == null) {
            return false;
        }
        ensureSquare(database(context, accountId), squareId);
        return hasSquare(accountId, squareId);
    }

    /** Stores the first page of a member list in place of the one stored. */
    public void replaceMembers(int accountId, String squareId, UserMessage[] members, int storedType,
            String nextToken) {
        storeMembers(accountId, squareId, members, storedType, nextToken, true);
    }

    /** Adds a later page of a member list after the ones stored. */
    public void appendMembers(int accountId, String squareId, UserMessage[] members, int storedType,
            String nextToken) {
        storeMembers(accountId, squareId, members, storedType, nextToken, false);
    }

    private void storeMembers(int accountId, String squareId, UserMessage[] members, int storedType,
            String nextToken, boolean replace) {
        SQLiteDatabase db = database(context, accountId);
        String[] listArgs = {squareId, Integer.toString(storedType)};
        db.beginTransaction();
        try {
            ensureSquare(db, squareId);
            if (replace) {
                db.delete(MEMBERS, "square_id = ? AND member_type = ?", listArgs);
                ContentValues syncTime = new ContentValues();
                syncTime.put("members_sync_time", System.currentTimeMillis());
                db.update(SQUARES, syncTime, "square_id = ?", new String[] {squareId});
            }
            if (members != null) {
                for (UserMessage member : members) {
                    ContentValues values = new ContentValues();
                    values.put("square_id", squareId);
                    values.put("member_type", storedType);
                    values.put("member_data", member.toByteArray());
                    db.insert(MEMBERS, null, values);
                }
            }
            ContentValues list = new ContentValues();
            list.put("square_id", squareId);
            list.put("member_type", storedType);
            list.put("continuation_token", nextToken);
            db.insertWithOnConflict(MEMBER_LISTS, null, list, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(accountId);
    }

    /**
     * The membership of a member of the square was changed on the server: the member lists that are
     * stored no longer hold, so they are dropped and read again on the next request.
     */
    public void updateMembership(int accountId, String squareId, String targetId, int action) {
        SQLiteDatabase db = database(context, accountId);
        String[] args = {squareId};
        db.beginTransaction();
        try {
            db.delete(MEMBERS, "square_id = ?", args);
            db.delete(MEMBER_LISTS, "square_id = ?", args);
            ContentValues values = new ContentValues();
            values.put("members_sync_time", 0);
            db.update(SQUARES, values, "square_id = ?", args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(accountId);
    }

    /** Stores the viewer's membership of the square that the server answered, with its name. */
    public void updateViewerMembership(int accountId, ViewerMembership membership) {
        SQLiteDatabase db = database(context, accountId);
        db.beginTransaction();
        try {
            ensureSquare(db, membership.squareId);
            if (membership.squareName != null && !membership.squareName.isEmpty()) {
                ContentValues name = new ContentValues();
                name.put("square_name", membership.squareName);
                db.update(SQUARES, name, "square_id = ?", new String[] {membership.squareId});
            }
            ContentValues values = new ContentValues();
            values.put("square_id", membership.squareId);
            values.put("square_type", membership.squareType);
            values.put("membership_status", membership.membershipStatus);
            db.insertWithOnConflict(VIEWER_MEMBERSHIP, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(accountId);
    }

    public void setStreamOrder(int accountId, String squareId, int streamOrder) {
        ContentValues values = new ContentValues();
        values.put("stream_order", streamOrder);
        updateSquare(accountId, squareId, values);
    }

    public void setVolume(int accountId, String squareId, VolumeLevel volume) {
        ContentValues values = new ContentValues();
        values.put("volume", volume.getNumber());
        updateSquare(accountId, squareId, values);
    }

    public void setNotificationType(int accountId, String squareId, int notificationType) {
        ContentValues values = new ContentValues();
        values.put("notification_type", notificationType);
        updateSquare(accountId, squareId, values);
    }

    public void setVolumeControls(int accountId, String squareId, VolumeControlsProto volumeControls) {
        ContentValues values = new ContentValues();
        values.put("volume_controls", volumeControls == null ? null : volumeControls.toByteArray());
        if (volumeControls != null && (volumeControls.presenceBits & 1) != 0) {
            // The chosen level's own number, which the settings screen shows from the volume column.
            values.put("volume", volumeControls.volume);
        }
        updateSquare(accountId, squareId, values);
    }

    public boolean hasSettings(int accountId, String squareId) {
        return hasSquare(accountId, squareId);
    }

    /** Makes the square's settings row, with its defaults, until they are read from the server. */
    public void requestSettings(Context context, int accountId, String squareId) {
        ensureSquare(database(context, accountId), squareId);
        notifyChange(accountId);
    }

    /** When the square's settings were last read from the server (ms), 0 when never. */
    public long getLastRefreshTime(int accountId, String squareId) {
        Cursor cursor = database(context, accountId).query(SQUARES, new String[] {"last_sync"},
                "square_id = ?", new String[] {squareId}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores the square's settings as the server gave them (muted and volume null where it gave
     * none), as read now.
     */
    public void saveSettings(int accountId, String squareId, Boolean muted, VolumeLevel volume,
            int vibration, int sound) {
        ContentValues values = new ContentValues();
        if (muted == null) {
            values.putNull("muted");
        } else {
            values.put("muted", muted.booleanValue() ? 1 : 0);
        }
        if (volume == null) {
            values.putNull("volume");
        } else {
            values.put("volume", volume.getNumber());
        }
        values.put("vibration", vibration);
        values.put("sound", sound);
        values.put("last_sync", System.currentTimeMillis());
        updateSquare(accountId, squareId, values);
    }

    /** The stored members of the list stored under storedType, in the order read (member_data). */
    public Cursor queryMembers(int accountId, String squareId, int storedType) {
        return watched(database(context, accountId).query(MEMBERS, new String[] {"member_data"},
                "square_id = ? AND member_type = ?", new String[] {squareId, Integer.toString(storedType)},
                null, null, "_id"), accountId);
    }

    /** The square's row, in the given columns. */
    public Cursor query(int accountId, String squareId, String[] projection) {
        return watched(database(context, accountId).query(SQUARES, projection, "square_id = ?",
                new String[] {squareId}, null, null, null), accountId);
    }

    /** The account's squares, for the profile's flairs: id, name, photo and whether it shows. */
    public Cursor querySettings(int accountId) {
        return watched(database(context, accountId).query(SQUARES,
                new String[] {"_id", "square_id", "square_name", "photo_url", "shown_on_profile"},
                null, null, null, null, "square_name"), accountId);
    }

    /**
     * The account's squares that the builder's where clause and the selection take (an audience
     * picker's SquareLoader), in the given columns, by name; the cursor hears of changes.
     */
    public Cursor querySquares(int accountId, android.database.sqlite.SQLiteQueryBuilder builder,
            String[] projection, String selection, String[] selectionArgs) {
        builder.setTables(SQUARES);
        return watched(builder.query(database(context, accountId), projection, selection, selectionArgs, null,
                null, "square_name"), accountId);
    }

    /** Loads the account's squares (id, name and photo), reloading when they change. */
    public android.support.v4.content.Loader load(Context context, final int accountId) {
        return new BaseCursorLoader(context) {
            @Override
            public Cursor loadCursor() {
                return watched(database(this.context, accountId).query(SQUARES,
                        new String[] {"_id", "square_id", "square_name", "photo_url"},
                        null, null, null, null, "square_name"), accountId);
            }
        };
    }
}

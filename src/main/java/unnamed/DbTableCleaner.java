/*
 * Static helpers that empty fixed groups of tables with unconditional DELETE statements, plus a
 * holder for a few string fields. Each helper runs its statements one by one and opens no
 * transaction of its own. A caller that needs all-or-nothing behaviour must wrap the call in one.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DbTableCleaner {
    public String gaiaId, viewId, name;
    public String activityId, authorId, content;

    /**
     * Empties the activities table together with its comment and stream tables.
     */
    static void clearActivities(SQLiteDatabase database) {
        database.execSQL("DELETE FROM activities");
        database.execSQL("DELETE FROM activity_comments");
        database.execSQL("DELETE FROM activity_streams");
    }

    static void clearTilesAndPhotoComments(SQLiteDatabase database) {
        database.execSQL("DELETE FROM all_tiles");
        database.execSQL("DELETE FROM tile_requests");
        database.execSQL("DELETE FROM photo_comments");
    }

    /**
     * Does the same as clearTilesAndPhotoComments but leaves photo_comments untouched.
     */
    static void clearTiles(SQLiteDatabase database) {
        database.execSQL("DELETE FROM all_tiles");
        database.execSQL("DELETE FROM tile_requests");
    }

    /**
     * Combines the tile wipe, the three event tables and the same three activity tables that
     * clearActivities empties.
     */
    static void clearTilesEventsAndActivities(SQLiteDatabase database) {
        database.execSQL("DELETE FROM all_tiles");
        database.execSQL("DELETE FROM tile_requests");
        database.execSQL("DELETE FROM events");
        database.execSQL("DELETE FROM event_activities");
        database.execSQL("DELETE FROM event_people");
        database.execSQL("DELETE FROM activities");
        database.execSQL("DELETE FROM activity_comments");
        database.execSQL("DELETE FROM activity_streams");
    }

    public DbTableCleaner() {
    }

    /**
     * Sets only the activity fields, so gaiaId, viewId and name stay null.
     */
    public DbTableCleaner(String activityId, String authorId, String content) {
        this.activityId = activityId;
        this.authorId = authorId;
        this.content = content;
    }
}

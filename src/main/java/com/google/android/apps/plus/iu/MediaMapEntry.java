/*
 * Stores rows in the SQLite table media_map that pair an event id and tracker key with a media id;
 * SCHEMA derives column handling from the annotated fields, and createTables creates the matching
 * table.
 */
package com.google.android.apps.plus.iu;

import android.database.sqlite.SQLiteDatabase;

import com.android.gallery3d.common.Entry;
import com.android.gallery3d.common.EntrySchema;

@Entry.Table("media_map")
public class MediaMapEntry extends Entry {

    public static final EntrySchema SCHEMA = new EntrySchema(MediaMapEntry.class);

    @Entry.Column("event_id")
    public String eventId;

    @Entry.Column("media_id")
    public long mediaId;

    @Entry.Column("tracker_key")
    public String trackerKey;

    public MediaMapEntry() {
    }

    @Override
    public String toString() {
        return SCHEMA.toDebugString(this, "media_id", "event_id");
    }

    public static void createTables(SQLiteDatabase db) {
        // The UNIQUE constraint allows each media id only once per tracker key, though the same
        // media id may appear under different tracker keys.
        db.execSQL("CREATE TABLE media_map (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id TEXT, tracker_key TEXT, media_id INTEGER, UNIQUE (tracker_key, media_id ));");
    }

}

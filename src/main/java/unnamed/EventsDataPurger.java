/*
 * Frees space in an account's database by deleting stale event, location, contact and tile rows,
 * but only when forced or when the database file reaches one million bytes. All deletes run inside
 * a single transaction, so a failure partway leaves every table unchanged. Album tiles flagged
 * with bit 512 are first collected into a set, and any album still referenced by an activity embed
 * is removed from that set before the rest are deleted. Tile requests are trimmed last so that
 * they follow the surviving tiles.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsTileData;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@Deprecated
public final class EventsDataPurger implements DatabaseCleaner {
    @Override
    public final void purgeStaleData(Context context, int accountId, boolean force) {
        SQLiteDatabase database = DatabaseProvider.getDatabase(context, accountId);
        boolean shouldPurge = false;
        // The size comes from the file on disk, not from row counts; for example, a 950000-byte
        // file is left alone unless force is true.
        long databaseSize = new File(database.getPath()).length();
        // Small databases are only purged when forced.
        if (force || databaseSize >= 1000000) {
            shouldPurge = true;
        }
        if (shouldPurge) {
            database.beginTransaction();
            try {
                // Drops events not marked as mine and events marked as deleted; the events that
                // remain lose their resume and polling tokens below.
                database.delete("events", "mine = 0", null);
                database.delete("events", "deleted = 1", null);
                database.delete("event_activities", null, null);
                ContentValues contentValues = new ContentValues(2);
                contentValues.putNull("resume_token");
                contentValues.putNull("polling_token");
                database.update("events", contentValues, null, null);
                Cursor locationCursor = database.query("location_queries", new String[]{"_id"}, null, null, null, null, "_id DESC");
                if (locationCursor != null && locationCursor.getCount() > 1) {
                    // Keep the newest location query and delete all others.
                    StringBuilder sb = new StringBuilder();
                    try {
                        // The query sorts by _id descending, so the first row is the newest.
                        // Calling moveToFirst and then moveToNext skips it, so ids 9, 7, 4 give
                        // "_id IN(7,4)". The count check above ensures at least one id is listed.
                        locationCursor.moveToFirst();
                        boolean first = true;
                        sb.append("_id");
                        sb.append(" IN(");
                        while (locationCursor.moveToNext()) {
                            if (!first) {
                                sb.append(',');
                            }
                            sb.append(locationCursor.getLong(0));
                            first = false;
                        }
                        sb.append(')');
                        database.delete("location_queries", sb.toString(), null);
                    } finally {
                        locationCursor.close();
                    }
                } else if (locationCursor != null) {
                    locationCursor.close();
                }
                database.delete("deep_link_installs", null, null);
                // Removes contacts that are neither circled nor blocked and are not the account's
                // own gaia id, but only when no activity, comment, circled-me entry, event person
                // or square inviter refers to them.
                database.delete("contacts", "in_my_circles=0 " + " AND blocked=0" + " AND gaia_id!=" + ComponentRegistry.get(context, AccountStore.class).getAccount(accountId).getString2("gaia_id") + " AND gaia_id NOT IN (SELECT author_id FROM activities)" + " AND gaia_id NOT IN (SELECT author_id FROM activity_comments)" + " AND gaia_id NOT IN (SELECT gaia_id FROM circled_me_users)" + " AND gaia_id NOT IN (SELECT gaia_id FROM event_people)" + " AND gaia_id NOT IN (SELECT inviter_gaia_id FROM squares)", null);
                database.delete("all_tiles", "view_id LIKE 'albums:%' AND media_attr & 16384 == 0", null);
                // Deletes every tile of view type 5 except that type's #videos view.
                database.delete("all_tiles", "view_id LIKE '" + EsTileData.getViewId(5, "%") + "' AND view_id != '" + EsTileData.getViewId(5, "#videos") + "'", null);
                database.delete("all_tiles", "view_id LIKE 'event:%'", null);
                // An album tile survives when the best view holds its cluster as a type 2 tile, or
                // when its media_attr has bit 512 set.
                database.delete("all_tiles", "view_id LIKE 'album:%' AND view_id NOT IN ( " + " SELECT cluster_id FROM all_tiles WHERE view_id = '" + EsTileData.getBestViewId(context, accountId) + "' AND type = 2 )" + " AND media_attr & 512 == 0", null);
                HashSet albumViewIds = new HashSet();
                Cursor albumCursor = database.rawQuery("SELECT DISTINCT view_id FROM all_tiles WHERE view_id LIKE 'album:%' AND media_attr & 512 != 0", null);
                try {
                    while (albumCursor.moveToNext()) {
                        albumViewIds.add(albumCursor.getString(0));
                    }
                } finally {
                    albumCursor.close();
                }
                // Albums still referenced by activity embeds are kept.
                Cursor activityCursor = database.query("activities", new String[]{"embed", "content_flags"}, "embed NOT NULL " + " AND (content_flags & 96) != 0", null, null, null, null);
                try {
                    while (activityCursor.moveToNext()) {
                        long contentFlags = activityCursor.getLong(1);
                        byte[] blob = activityCursor.getBlob(0);
                        // Bit 32 marks an embed holding one media record and bit 64 a list of
                        // them. A row can carry both, and the query's mask of 96 selects only rows
                        // with either bit.
                        if ((contentFlags & 32) != 0) {
                            albumViewIds.remove(CommonUtils.getAlbumTileKey(MediaRecord.fromBytes(blob)));
                        }
                        if ((contentFlags & 64) != 0) {
                            MediaRecordList records = MediaRecordList.fromBytes(blob);
                            for (int i2 = records.count - 1; i2 >= 0; i2--) {
                                albumViewIds.remove(CommonUtils.getAlbumTileKey(records.get(i2)));
                            }
                        }
                    }
                } finally {
                    activityCursor.close();
                }
                if (!albumViewIds.isEmpty()) {
                    StringBuilder selection = new StringBuilder();
                    selection.append("view_id IN ( ");
                    // Emits one "?, " for each id but the last, then a final "? )"; for example,
                    // three ids give "view_id IN ( ?, ?, ? )", matching the array passed as
                    // arguments.
                    for (int size = albumViewIds.size() - 2; size >= 0; size--) {
                        selection.append("?, ");
                    }
                    selection.append("? )");
                    database.delete("all_tiles", selection.toString(), (String[]) albumViewIds.toArray(new String[0]));
                }
                // A request row survives only while some tile without bit 512 still uses its view
                // id.
                database.execSQL("DELETE FROM tile_requests WHERE view_id NOT IN ( SELECT DISTINCT view_id FROM all_tiles WHERE media_attr & 512 == 0 )");
                // Requests for any best view other than the current best view id are dropped.
                database.execSQL("DELETE FROM tile_requests WHERE view_id LIKE 'best:%' AND view_id != '" + EsTileData.getBestViewId(context, accountId) + "'");
                // Without this call, endTransaction rolls back every delete above. An exception
                // skips it, so a failed purge leaves the data as it was.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }
}

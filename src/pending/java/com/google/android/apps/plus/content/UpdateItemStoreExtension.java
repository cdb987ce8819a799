/*
 * Stores and applies stream items of type 1002 that carry a StreamUpdate extension, and is marked
 * for reflective use. getUpdateData is the single gate: a null item or one of another type yields
 * no update. writeStreamRow then refuses it and applyUpdate logs and skips it. For a valid item,
 * writeStreamRow inserts or replaces an activity_streams row keyed by the update's activity ID,
 * and applyUpdate hands the update to ActivityDatastore.insertUpdates.
 */
package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActivityDatastore;
import unnamed.ItemStoreExtension;
import unnamed.StreamDataSerializer;
import unnamed.StreamItem;
import unnamed.StreamUpdate;

@UsedByReflection
public class UpdateItemStoreExtension implements ItemStoreExtension {
    private static final String logTag = UpdateItemStoreExtension.class.getSimpleName();
    /**
     * Activity type codes reported by getActivityTypes. The same list instance is returned on
     * every call, so a change made by a caller is seen by all later callers.
     */
    private static final ArrayList<Integer> activityTypes = new ArrayList<Integer>(
            Arrays.asList(Integer.valueOf(410), Integer.valueOf(378), Integer.valueOf(355), Integer
                    .valueOf(356), Integer.valueOf(365), Integer.valueOf(379), Integer.valueOf(337),
                    Integer.valueOf(344), Integer.valueOf(349), Integer.valueOf(354), Integer
                            .valueOf(357), Integer.valueOf(401), Integer.valueOf(405), Integer
                            .valueOf(404), Integer.valueOf(399), Integer.valueOf(393), Integer
                            .valueOf(353), Integer.valueOf(382), Integer.valueOf(335)));

    @Override
    public final Object getItemType() {
        // Must match the 1002 type check in getUpdateData, or every item of this type would be
        // rejected.
        return Integer.valueOf(1002);
    }

    @Override
    public final String getUniqueActivityId(StreamItem paramItem) {
        return getActivityId(paramItem);
    }

    @Override
    public final boolean writeStreamRow(SQLiteDatabase paramSQLiteDatabase, StreamItem paramItem,
            String paramString1, int paramInt, boolean paramBoolean) throws IOException {
        String str = getActivityId(paramItem);
        // TextUtils.isEmpty covers both null and "". Items of another type, items without the
        // extension and updates with no activity ID all return false here, and no row is written.
        if (TextUtils.isEmpty(str)) {
            Log.e(logTag, "Update is missing activity ID");
            return false;
        }
        ContentValues localContentValues = new ContentValues(4);
        localContentValues.put("stream_key", paramString1);
        localContentValues.put("unique_activity_id", str);
        localContentValues.put("sort_index", Integer.valueOf(paramInt));
        StreamUpdate update = getUpdateData(paramItem);
        // Always true once the ID check above passes, since a non-empty ID implies the update was
        // found.
        if (update != null) {
            localContentValues.put("context_specific_data",
                    StreamDataSerializer.serialize(update, paramBoolean));
        }
        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a
        // unique constraint is replaced rather than causing an error.
        paramSQLiteDatabase.insertWithOnConflict("activity_streams", "unique_activity_id",
                localContentValues, 5);
        return true;
    }

    @Override
    public final void applyUpdate(Context paramContext, int paramInt,
            SQLiteDatabase paramSQLiteDatabase, StreamItem paramItem, int paramInt1, boolean paramBoolean)
            throws IOException {
        StreamUpdate update = getUpdateData(paramItem);
        if (update == null) {
            Log.e(logTag, "Update is missing");
            return;
        }
        // The single update is wrapped in a one-element array because insertUpdates takes a batch.
        ActivityDatastore.insertUpdates(paramContext, paramInt, paramSQLiteDatabase, new StreamUpdate[]{
                update}, 3, paramBoolean);
    }

    @Override
    public final ArrayList<Integer> getDependencies() {
        // Returns null rather than an empty list to report no dependencies.
        return null;
    }

    @Override
    public final ArrayList<Integer> getActivityTypes() {
        return activityTypes;
    }

    private static String getActivityId(StreamItem paramItem) {
        StreamUpdate update = getUpdateData(paramItem);
        return update == null ? null : update.activityId;
    }

    private static StreamUpdate getUpdateData(StreamItem paramItem) {
        StreamUpdate update = null;
        // Checks for null before reading the type, so a null item gives null instead of throwing.
        if ((paramItem != null) && (paramItem.type == 1002)) {
            update = paramItem.getExtension(StreamUpdate.extension);
        }
        return update;
    }
}

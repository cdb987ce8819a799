package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsTileData;

/**
 * The album tiles of a person's album view, in their order, with the token of the next page
 * ("resume_token") in the cursor's extras when there is one.
 */
public final class AllAlbumsTileLoader extends EsCursorLoader {
    /**
     * The columns that AllAlbumsTileAdapter reads by position: 1 owner, 2 cluster, 3 title,
     * 5 cover photo, 6 photo count, 8 audience, 9 media attributes. The tiles keep no photo count
     * or audience, so those are null (no count shown, no audience).
     */
    private static final String[] PROJECTION = {
            "_id", "owner_id", "cluster_id", "title", "image_url", "photo_id",
            "NULL AS photo_count", "color", "NULL AS audience", "media_attr"
    };

    private final EsAccount mAccount;
    private final String mViewId;

    public AllAlbumsTileLoader(Context context, EsAccount account, String viewId) {
        super(context, EsTileData.getViewNotification(viewId));
        mAccount = account;
        mViewId = viewId;
    }

    @Override
    public Cursor esLoadInBackground() {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();
        Cursor tiles = db.query("all_tiles", PROJECTION, "view_id = ? AND parent_id IS NULL",
                new String[] {mViewId}, null, null, "view_order ASC");
        String resumeToken = null;
        Cursor tokenCursor = db.query("tile_requests", new String[] {"resume_token"},
                "view_id = ?", new String[] {mViewId}, null, null, null);
        try {
            if (tokenCursor.moveToFirst()) {
                resumeToken = tokenCursor.getString(0);
            }
        } finally {
            tokenCursor.close();
        }
        EsCursor cursor = new EsCursor(tiles);
        if (resumeToken != null) {
            Bundle extras = new Bundle();
            extras.putString("resume_token", resumeToken);
            cursor.setExtras(extras);
        }
        return cursor;
    }
}

package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsTileData;

/**
 * The tiles of the best photos' view, in their order (headings, photos and "more" tiles), with
 * the token of the next page ("resume_token") in the cursor's extras when there is one.
 */
public final class BestPhotosTileLoader extends EsCursorLoader {
    /**
     * The columns that BestPhotosTileAdapter reads by position: 1 tile id, 2 type, 3 cluster,
     * 4 title, 5 subtitle, 6 image url, 7 photo count, 8 +1s, 9 comments, 10 order, 11 flags,
     * 12 media attributes. The tiles keep no photo count or flags, so those are null and 0.
     */
    private static final String[] PROJECTION = {
            "_id", "tile_id", "type", "cluster_id", "title", "subtitle", "image_url",
            "NULL AS photo_count", "plusone_count", "comment_count", "view_order", "0 AS flags",
            "media_attr"
    };

    private final EsAccount mAccount;
    private final String mViewId;

    public BestPhotosTileLoader(Context context, EsAccount account, String viewId) {
        super(context, EsTileData.getViewNotification(viewId));
        mAccount = account;
        mViewId = viewId;
    }

    @Override
    public Cursor esLoadInBackground() {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();
        Cursor tiles = db.query("all_tiles", PROJECTION, "view_id = ?", new String[] {mViewId},
                null, null, "view_order ASC");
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

/*
 * Queries all_tiles for one view's top-level tiles in view_order order and returns the columns
 * whose indexes the public constants name. The loader is built on the view's notification URI from
 * EsTileData, and each query reads the account's own database.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsTileData;

/** The tiles of a person's photos view (pending photos first, then approved ones), in their order. */
public final class PhotosOfUserHomeTileLoader extends EsCursorLoader {
    /**
     * Indexes into PROJECTION below; they must stay in step with its column order.
     */
    public static final int TILE_ID = 1;
    public static final int TYPE = 2;
    public static final int CLUSTER_ID = 3;
    public static final int IMAGE_URL = 4;
    public static final int MEDIA_ATTR = 5;

    private static final String[] PROJECTION = {
            "_id", "tile_id", "type", "cluster_id", "image_url", "media_attr"
    };

    private final EsAccount mAccount;
    private final String mViewId;

    public PhotosOfUserHomeTileLoader(Context context, EsAccount account, String viewId) {
        super(context, EsTileData.getViewNotification(viewId));
        mAccount = account;
        mViewId = viewId;
    }

    @Override
    public Cursor esLoadInBackground() {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();
        // parent_id IS NULL keeps only top-level tiles, leaving out tiles that have a parent.
        return db.query("all_tiles", PROJECTION, "view_id = ? AND parent_id IS NULL",
                new String[] {mViewId}, null, null, "view_order ASC");
    }
}

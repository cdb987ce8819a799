package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsTileData;

/**
 * The albums that photos can be added to (HostedAddToAlbumFragment): the album tiles of the
 * person's album view, in their order, with the columns that AddToAlbumAdapter reads by
 * position: 2 cluster, 3 title, 5 cover image url, 6 photo count, 8 audience, 10 collection
 * data. The tiles keep no audience or collection data, so those are empty.
 */
public final class AddToAlbumsTileLoader extends EsCursorLoader {
    private static final String[] PROJECTION = {
            "_id", "owner_id", "cluster_id", "title", "photo_id", "image_url",
            "photo_count", "color", "NULL AS audience", "media_attr", "NULL AS collection"
    };

    private final EsAccount mAccount;
    private final String mViewId;

    public AddToAlbumsTileLoader(Context context, EsAccount account, String viewId) {
        super(context, EsTileData.getViewNotification(viewId));
        mAccount = account;
        mViewId = viewId;
    }

    @Override
    public Cursor esLoadInBackground() {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();
        return db.query("all_tiles", PROJECTION, "view_id = ? AND parent_id IS NULL",
                new String[] {mViewId}, null, null, "view_order ASC");
    }
}

package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;

/**
 * Loads the single row of all_tiles whose tile_id matches, in the given account's database.
 */
public final class PhotoTileOneUpLoader extends EsCursorLoader {
    /**
     * The activity reads image_url by index 2, so the column order here must not change.
     */
    private static final String[] PROJECTION = { "_id", "tile_id", "image_url" };

    private String mTileId;
    private EsAccount mAccount;

    /**
     * Creates a new cursor loader.
     *
     * @param context The context.
     * @param tileId The ID of the tile that represents a photo
     * @param account The account whose database is queried
     */
    public PhotoTileOneUpLoader(Context context, String tileId, EsAccount account) {
        super(context);

        mAccount = account;
        mTileId = tileId;
    }

    /**
     * Runs on a worker thread, loading the row of the photo tile.
     */
    @Override
    public Cursor esLoadInBackground() {

        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();

        String selection = "tile_id = ?";
        // Binding the id as an argument keeps quotes in a tile id from changing the SQL.
        String[] selectionArgs = new String[] { mTileId };

        return db.query("all_tiles", PROJECTION, selection, selectionArgs, null, null, null);
    }
}

/*
 * Loads one photo tile for an account from the local database on a background thread and decodes
 * its stored blob into a DataPhoto. The constructor fixes the view id and tile id as the query
 * arguments. onStartLoading always forces a fresh load, and loadInBackground runs the query.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.AsyncTaskLoader;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.DataPhotoJson;

public final class SinglePhotoTileLoader extends AsyncTaskLoader {
    private static final DataPhotoJson DATA_PHOTO_JSON = DataPhotoJson.getInstance();
    private static final String[] PROJECTION = new String[] { "data" };
    private final EsAccount mAccount;
    private final String[] mSelectionArgs;

    @Override
    public final Object loadInBackground() {
        return queryPhoto();
    }

    public SinglePhotoTileLoader(Context context, String viewId, String tileId, EsAccount account) {
        super(context);
        this.mAccount = account;
        // The order here, view id then tile id, must match the order of the placeholders in the
        // selection used by queryPhoto.
        this.mSelectionArgs = new String[] { viewId, tileId };
    }

    @Override
    protected final void onStartLoading() {
        forceLoad();
    }

    private DataPhoto queryPhoto() {
        Cursor cursor = null;

        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), this.mAccount).getReadableDatabase();
        try {
            cursor = db.query("all_tiles", PROJECTION, "view_id = ? AND tile_id = ?", this.mSelectionArgs, null, null, null);
            // Only the first matching row is decoded, and no match yields null; the finally block
            // closes the cursor even when decoding throws.
            return cursor.moveToFirst() ? (DataPhoto) DATA_PHOTO_JSON.fromByteArray(cursor.getBlob(0)) : null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }
}

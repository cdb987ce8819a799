/*
 * Looks up, on a background thread, the tile id that a photo has within a given view by querying
 * the account's database. If no photo id is given or no row matches, it falls back to the current
 * tile id. The result is stored back in a field, so each later load starts from the last tile id
 * found. Starting the loader forces a load and registers a content observer once on the tile's
 * notification URI, so changes there trigger a reload; abandoning or resetting the loader
 * unregisters it.
 */
package com.google.android.apps.plus.content;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

/**
 * A loader that resolves the tile id of a photo within a view.
 */
public final class PhotoIdBasedTileIdLoader extends AsyncTaskLoader<String> {
    private final ForceLoadContentObserver mObserver;
    private EsAccount mAccount;

    private boolean mObserverRegistered;
    private String mPhotoId;
    private String mViewId;
    private String mTileId;

    @Override
    public final String loadInBackground() {
        return loadTileId();
    }

    public PhotoIdBasedTileIdLoader(Context context, String photoId, String viewId, String tileId,
            EsAccount account) {
        super(context);
        this.mObserver = new ForceLoadContentObserver();
        this.mPhotoId = photoId;
        this.mTileId = tileId;
        this.mViewId = viewId;
        this.mAccount = account;
    }

    @Override
    protected final void onStartLoading() {
        forceLoad();

        // The flag stops repeated starts from registering the same observer twice; the URI comes
        // from the tile id held at the first start.
        if (!this.mObserverRegistered) {
            getContext().getContentResolver().registerContentObserver(
                    EsTileData.getTileNotification(this.mTileId), false, this.mObserver);
            this.mObserverRegistered = true;
        }
    }

    @Override
    protected final void onAbandon() {
        if (this.mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(this.mObserver);
            this.mObserverRegistered = false;
        }
    }

    @Override
    protected final void onReset() {
        // Release the observer when the loader is reset, whether or not it was abandoned first.
        onAbandon();
    }

    private String loadTileId() {
        SQLiteDatabase database = EsDatabaseHelper.getDatabaseHelper(getContext(),
                this.mAccount).getReadableDatabase();

        // With a null or empty photo id no query runs, and the current tile id is returned
        // unchanged.
        if (!TextUtils.isEmpty(this.mPhotoId)) {
            String[] selectionArgs = {this.mPhotoId, this.mViewId};
            try {
                String tileId = DatabaseUtils.stringForQuery(database,
                        "SELECT tile_id FROM all_tiles WHERE photo_id = ? AND view_id = ?",
                        selectionArgs);
                // For example, photo "p1" in view "v1" with a row giving tile "t9" sets mTileId to
                // "t9"; if that row later disappears, the next load returns "t9" again.
                if (!TextUtils.equals(tileId, this.mTileId)) {
                    this.mTileId = tileId;
                }
            } catch (SQLiteDoneException e) {
                // No matching row; keep the current tile id
            }
        }
        return this.mTileId;
    }
}

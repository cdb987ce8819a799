/*
 * Loads one view's photo tiles from the local all_tiles table as a cursor that fills in page by
 * page. The constructor fixes a SQL selection and argument array from the view id, bit 512 of
 * media_attr and an optional caller selection. esLoadInBackground counts the matching rows, loads
 * page 0 on the calling thread, reads the view's resume token from tile_requests and returns a
 * PageableCursor with this loader as its PageProducer. Each page holds at most 100 rows ordered by
 * view_order and stores its first and last view_order in its extras, so a neighbouring page can be
 * found by order value instead of by row offset.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.util.ArrayUtils;
import com.google.android.apps.plus.util.EsLog;

public class PageableTileLoader extends EsCursorLoader implements PageProducer {
    final EsAccount mAccount;
    final String mViewId;
    final String mViewSelection;

    /**
     * Single-column projection for reading the view's stored resume token from tile_requests.
     */
    private static final String[] RESUME_TOKEN_PROJECTION = {"resume_token"};
    /**
     * Maps a photo id to a tile id within this view; its bit-512 test is chosen in the constructor
     * to match the selection mode.
     */
    private final String mTileQuery;
    private final String mFirstPhotoId;
    private final String[] mTileProjection;
    private final String[] mViewSelectionArgs;
    /**
     * Position of view_order inside mTileProjection, used to read each page's first and last
     * order.
     */
    private final int mViewOrderIndex;
    private final boolean mOobOnly;

    /**
     * Same as the full constructor with oobOnly set to false.
     */
    protected PageableTileLoader(Context context, EsAccount account, String viewId, String[] projection,
            String viewSelection, int viewOrderIndex, String firstPhotoId) {
        this(context, account, viewId, projection, viewSelection, viewOrderIndex, firstPhotoId, false);
    }

    protected PageableTileLoader(Context context, EsAccount account, String viewId, String[] projection,
            String viewSelection, int viewOrderIndex, String firstPhotoId, boolean oobOnly) {
        super(context, EsTileData.getViewNotification(viewId));
        mAccount = account;
        mViewId = viewId;
        mTileProjection = projection;
        mViewOrderIndex = viewOrderIndex;
        mFirstPhotoId = firstPhotoId;
        mOobOnly = oobOnly;

        // Either a requested first photo or oobOnly changes the shape of the selection, so both
        // cases go through this flag.
        boolean hasOobFlag = mFirstPhotoId != null || mOobOnly;

        // There are three shapes. oobOnly keeps only rows with bit 512 set. A first photo keeps
        // the one tile with that id that has the bit, plus every other tile without it. Otherwise
        // rows with the bit are dropped. A caller's viewSelection is appended with AND through %s.
        if (viewSelection == null) {
            if (hasOobFlag) {
                if (mOobOnly) {
                    mViewSelection = "view_id = ? AND media_attr & 512 != 0";
                } else {
                    // The two tile_id placeholders stay unbound here and are filled in
                    // esLoadInBackground once the first photo's tile id is known.
                    mViewSelection = "view_id = ? AND ( ( tile_id = ?  AND media_attr & 512 != 0 )  OR " +
                            "( tile_id != ?  AND media_attr & 512 == 0 ) )";
                }
            } else {
                mViewSelection = "view_id = ? AND media_attr & 512 == 0";
            }
        } else {
            String selectionFormat;
            if (hasOobFlag) {
                if (mOobOnly) {
                    selectionFormat = "view_id = ? AND media_attr & 512 != 0 AND %s";
                } else {
                    selectionFormat = "view_id = ? AND ( ( tile_id = ?  AND media_attr & 512 != 0 )  OR " +
                            "( tile_id != ?  AND media_attr & 512 == 0 ) ) AND %s";
                }
            } else {
                selectionFormat = "view_id = ? AND media_attr & 512 == 0 AND %s";
            }
            // viewSelection is inlined as text and no arguments are added for it, so any ? it
            // contains has nothing bound to it.
            mViewSelection = String.format(selectionFormat, viewSelection);
        }

        // The argument layout follows the placeholders. In the first-photo shape the last two
        // slots are the tile_id values and hold null until esLoadInBackground sets them. Every
        // other shape binds only view_id.
        if (hasOobFlag && !mOobOnly) {
            mViewSelectionArgs = new String[] { mViewId, null, null };
        } else {
            mViewSelectionArgs = new String[] { mViewId };
        }

        // The bit-512 test applies both with oobOnly and with a first photo, so a first photo is
        // found only if its tile has that bit set.
        if (hasOobFlag) {
            mTileQuery = "SELECT tile_id FROM all_tiles "
                    + "WHERE view_id = ?  AND photo_id = ? AND media_attr & 512 != 0";
        } else {
            mTileQuery = "SELECT tile_id FROM all_tiles "
                    + "WHERE view_id = ?  AND photo_id = ? AND media_attr & 512 == 0";
        }
    }

    /**
     * Returns the live array rather than a copy, so the tile ids written in esLoadInBackground
     * appear here as well.
     */
    @Override
    public final String[] getSelectionArgs() {
        return mViewSelectionArgs;
    }

    /*
     * Finds the appropriate tile id given a photo id.
     */
    protected final String loadTileId(SQLiteDatabase db, String photoId) {
        String tileId = null;
        if (photoId != null) {
            try {
                // stringForQuery throws SQLiteDoneException when no row matches. It returns the
                // first row's first column only, so one tile id comes back even if several tiles
                // share the photo.
                tileId = DatabaseUtils.stringForQuery(
                        db, mTileQuery, new String[] { mViewId, photoId });
            } catch (SQLiteDoneException ex) {
                // No matching row, which means that the tile was not found.
            }
        }
        return tileId;
    }

    @Override
    public Cursor esLoadInBackground() {
        Cursor rowCursor = null;
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();

        // In the first-photo shape, if the photo has no tile in this view, the method returns null
        // before any count or page query runs with unbound tile ids.
        if (mFirstPhotoId != null && !mOobOnly) {
            // first page with the desired photo
            String tileId = loadTileId(db, mFirstPhotoId);
            if (tileId == null) {
                return rowCursor;
            }
            // Example: {viewId, null, null} becomes {viewId, t, t}, which binds both tile_id = ?
            // and tile_id != ?.
            mViewSelectionArgs[mViewSelectionArgs.length - 2] = tileId;
            mViewSelectionArgs[mViewSelectionArgs.length - 1] = tileId;
        }

        // Query for total number of photos.
        String query = String.format("SELECT count(*) FROM all_tiles WHERE %s", mViewSelection);
        // The count uses the same selection and arguments as the page queries, so it covers the
        // same rows. The long result is cast to int.
        String[] args = ArrayUtils.copyOf(mViewSelectionArgs, mViewSelectionArgs.length);
        final PageableCursor cursor = new PageableCursor(this);
        cursor.setCursorCount((int) DatabaseUtils.longForQuery(db, query, args));

        // Load the default page, and the resume token, and build the cursor.
        loadPage(cursor, 0, true);
        // Only the first tile_requests row for the view is used. With no row, the resume token is
        // simply left out of the extras.
        args = new String[] { mViewId };
        rowCursor = db.query("tile_requests", RESUME_TOKEN_PROJECTION,
                "view_id = ?", args, null, null, null);
        String resumeToken;
        try {
            if (rowCursor.moveToFirst()) {
                resumeToken = rowCursor.getString(0);
            } else {
                resumeToken = null;
            }
        } finally {
            // Closing in finally releases the token cursor even if reading the column throws.
            rowCursor.close();
        }
        Bundle extras = new Bundle();
        if (resumeToken != null) {
            extras.putString("resume_token", resumeToken);
        }
        cursor.setExtras(extras);
        return cursor;
    }

    /**
     * Builds the row cursor for one page of up to 100 tiles. It starts after the previous page's
     * end_order when that page is loaded, otherwise derives a start from the next page's
     * start_order, and otherwise falls back to a row offset.
     */
    public final Cursor loadPageCursor(PageableCursor pageableCursor, final int page) {
        if (EsLog.isLoggable("Pageable", Log.DEBUG)) {
            Log.d("Pageable", "#loadPageCursor; page # " + page);
        }

        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();

        String limit = Integer.toString(100);
        // -1 means no lower bound, so page 0 always queries view_order > -1 with no offset.
        int startOrder = -1;
        if (page > 0) {
            // If the previous page is loaded, start after its last view order.
            Cursor previousCursor = pageableCursor.getCursor(page - 1);
            if (previousCursor != null) {
                Bundle bundle = previousCursor.getExtras();
                // A loaded previous page with no rows stored end_order -1, so it is handled like
                // an unloaded one.
                startOrder = bundle.getInt("end_order", -1);
            }
            if (startOrder == -1) {
                // Otherwise derive the start order from the first item of the next page.
                Cursor nextCursor = pageableCursor.getCursor(page + 1);
                startOrder = getStartFromNextCursor(nextCursor, 100);
            }
            // Neither neighbour gave a start order; fall back to a row offset.
            if (startOrder == -1) {
                // Example: page 3 with neither neighbour usable gives limit "300, 100", which
                // skips 300 rows and takes the next 100, while the view_order bound stays at -1.
                limit = Integer.toString(page * 100) + ", " + limit;
            }
        }

        // Build the selection string and the keys used by the query, then query.
        String selection = String.format(
                "%s AND view_order > ?",
                mViewSelection);
        // The extra slot holds the view_order lower bound. Copying leaves the shared selection
        // args untouched.
        String[] keys = ArrayUtils.copyOf(mViewSelectionArgs, mViewSelectionArgs.length + 1);
        keys[keys.length - 1] = Integer.toString(startOrder);
        // Ascending view_order makes the first and last rows the page's order range.
        Cursor rowCursor = db.query("all_tiles", mTileProjection,
                selection, keys, null, null, "view_order ASC", limit);

        // Save the start and end order.
        int start = -1;
        if (rowCursor.moveToFirst()) {
            start = rowCursor.getInt(mViewOrderIndex);
        }
        // Both orders stay -1 for an empty page, and neighbouring pages treat that as "no bound".
        int end = -1;
        if (rowCursor.moveToLast()) {
            end = rowCursor.getInt(mViewOrderIndex);
        }
        // Rewinds to before the first row so a consumer iterating with moveToNext starts at row 0.
        rowCursor.moveToPosition(-1);
        Bundle b = new Bundle();
        b.putInt("start_order", start);
        b.putInt("end_order", end);
        // Wrapped in EsCursor so the start and end orders can travel as extras.
        EsCursor cursor = new EsCursor(rowCursor);
        cursor.setExtras(b);
        return cursor;
    }

    /**
     * Runs loadPage in a fresh AsyncTask, off the calling thread and non-blocking. Every request
     * starts its own task and query.
     */
    @Override
    public final void requestPage(final PageableCursor cursor, final int page, boolean force) {
        if (EsLog.isLoggable("Pageable", Log.DEBUG)) {
            Log.d("Pageable", "#requestPage; page # " + page);
        }

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                loadPage(cursor, page, false);
                return null;
            }
        }.execute((Void) null);
    }

    /*
     * Loads data for a given page.
     */
    public boolean loadPage(PageableCursor cursor, int page, boolean blocking) {
        if (EsLog.isLoggable("Pageable", Log.DEBUG)) {
            Log.d("Pageable", "#loadPage; page # " + page);
        }

        // The query runs on the current thread. The blocking flag is passed unchanged to
        // setCursor, and the method always reports true.
        Cursor rowCursor = loadPageCursor(cursor, page);
        cursor.setCursor(page, rowCursor, blocking);
        return true;
    }

    /**
     * Works out the exclusive lower bound for a page from the first order S of the next page. It
     * scans rows below S in descending order, skips pageSize of them and returns the order of the
     * row after them. Example with contiguous orders: S = 500 and pageSize 100 skip 499 down to
     * 400 and return 399, so the page queries view_order > 399 and gets 400 to 499. With 100 or
     * fewer rows below S, the query finds no row and -1 is returned.
     */
    private int getStartFromNextCursor(Cursor nextCursor, int pageSize) {
        int startOrder = -1;
        int endOrder = -1;
        if (nextCursor != null) {
            Bundle bundle = nextCursor.getExtras();
            // The next page's first order is this page's exclusive upper end.
            endOrder = bundle.getInt("start_order", -1);
        }
        if (endOrder != -1) {
            SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                    .getReadableDatabase();
            startOrder = -1;
            try {
                String query = String.format(
                        "SELECT view_order FROM all_tiles WHERE %s"
                        + " AND view_order < ? " +
                        " ORDER BY view_order DESC " +
                        " LIMIT ?, 1", mViewSelection);
                // Two extra slots are added: the upper order bound and the row offset for LIMIT.
                String[] keys = ArrayUtils.copyOf(mViewSelectionArgs, mViewSelectionArgs.length + 2);
                keys[keys.length - 2] = Integer.toString(endOrder);
                keys[keys.length - 1] = Integer.toString(pageSize);
                startOrder = (int) DatabaseUtils.longForQuery(db, query, keys);
            } catch (SQLiteDoneException ex) {
            }
        }
        return startOrder;
    }
}

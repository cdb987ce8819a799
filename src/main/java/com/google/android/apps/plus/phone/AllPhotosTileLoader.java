/*
 * Loads the tiles of one photo view from the local database into a PageableCursor in pages of 100
 * rows, ordered by view_order. esLoadInBackground sizes the cursor from a row count, loads page 0
 * on the loader thread and attaches any stored resume token as extras. Later pages come through
 * requestPage, which runs loadPage on an AsyncTask. loadPage records each page's first and last
 * view_order in the page's extras, so that neighbouring pages can start from a known view_order
 * rather than a row offset.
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
import com.google.android.apps.plus.util.EsLog;

/** Data for the All Photos view. */
public final class AllPhotosTileLoader extends EsCursorLoader implements PageProducer {
    /**
     * Column 10, view_order, is what loadPage reads to record where each page starts and ends.
     */
    private static final String[] TILES_PROJECTION = {
            "_id", "tile_id", "type", "collection_id", "title", "subtitle", "image_url", "color",
            "plusone_count", "comment_count", "view_order"
    };
    private static final String[] TOKEN_PROJECTION = {
            "resume_token"
    };

    private final EsAccount mAccount;
    private final String mViewId;

    public AllPhotosTileLoader(Context context, EsAccount account, String viewId) {
        super(context, EsTileData.getViewNotification(viewId));
        mAccount = account;
        mViewId = viewId;
    }

    @Override
    public Cursor esLoadInBackground() {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();

        // Count the total number of rows.
        PageableCursor pageCursor = new PageableCursor(this);
        // The total is set before any page loads, so the PageableCursor reports the full size of
        // the view while holding only the pages loaded so far.
        final long count = DatabaseUtils.longForQuery(db,
                "SELECT count(*) FROM all_tiles WHERE view_id = ?",
                new String[] { mViewId });
        pageCursor.setCursorCount((int) count);

        // Load the first page of results into memory.
        loadPage(pageCursor, 0, true);

        // Get the resume token if available.
        String resumeToken = null;
        // Only the first matching row is read; with no row the extras stay null.
        Cursor tokenCursor = db.query("tile_requests", TOKEN_PROJECTION, "view_id = ?",
                new String[] { mViewId }, null, null, null);
        try {
            if (tokenCursor.moveToFirst()) {
                resumeToken = tokenCursor.getString(0);
            }
        } finally {
            tokenCursor.close();
        }

        Bundle extras = null;
        if (resumeToken != null) {
            extras = new Bundle();
            extras.putString("resume_token", resumeToken);
        }
        pageCursor.setExtras(extras);

        return pageCursor;
    }

    @Override
    public void requestPage(PageableCursor cursor, int page, boolean prefetch) {
        if (EsLog.isLoggable("Pageable", Log.DEBUG)) {
            Log.d("Pageable", "#requestPage; page # " + page);
        }
        final PageableCursor pageCursor = cursor;
        final int pageNumber = page;

        // The page is always loaded with prefetch false, off the calling thread, and is handed to
        // the cursor through setCursor when the query finishes.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                loadPage(pageCursor, pageNumber, false);
                return null;
            }
        }.execute((Void) null);
    }

    @Override
    public boolean loadPage(PageableCursor cursor, int page, boolean prefetch) {
        if (EsLog.isLoggable("Pageable", Log.DEBUG)) {
            Log.d("Pageable", "#loadPage; page # " + page);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();

        PageableCursor.getPageSize();
        final int pageSize = 100;
        int startViewOrder = -1;
        String limit = Integer.toString(pageSize);

        // Page 0 keeps startViewOrder at -1 and the plain limit, so it takes the first 100 rows
        // with view_order above -1.
        if (page > 0) {
            // Grab the last view order from the previously loaded page.
            Cursor previousPageBackingCursor = cursor.getCursor(page - 1);
            if (previousPageBackingCursor != null) {
                startViewOrder = previousPageBackingCursor.getExtras()
                        .getInt("end_order", -1);
            }

            if (startViewOrder == -1) {
                // If the previous page wasn't loaded, check if the next page
                // has loaded and if so grab its first row's view order.
                Cursor nextPageBackingCursor = cursor.getCursor(page + 1);
                // For example, if the next page starts at view_order 500 and the orders run
                // without gaps, this returns 399, and the query below yields 400 to 499.
                startViewOrder = getStartFromNextCursor(nextPageBackingCursor, pageSize);
            }

            // For example, page 3 becomes limit "300, 100" over all rows above -1, which are rows
            // 300 to 399 of the view.
            if (startViewOrder == -1) {
                // If neither page is loaded, load using an offset from the start.
                limit = Integer.toString(page * pageSize) + ", " + limit;
            }
        }

        String[] selectionArgs = {
                mViewId, Integer.toString(startViewOrder)
        };
        Cursor backingCursor = db.query("all_tiles", TILES_PROJECTION,
                "view_id = ? AND view_order > ?", selectionArgs, null, null, "view_order ASC",
                limit);

        // An empty result stores -1 for both ends, which neighbouring pages treat as not loaded.
        int firstViewOrder = backingCursor.moveToFirst() ? backingCursor.getInt(10) : -1;
        int lastViewOrder = backingCursor.moveToLast() ? backingCursor.getInt(10) : -1;
        // The cursor is moved back before the first row, so whoever reads the page starts from its
        // first row.
        backingCursor.moveToPosition(-1);

        // Attach extras to the cursor to keep track of where we are in the view.
        Bundle extras = new Bundle();
        extras.putInt("start_order", firstViewOrder);
        extras.putInt("end_order", lastViewOrder);

        final EsCursor newCursor = new EsCursor(backingCursor);
        newCursor.setExtras(extras);

        cursor.setCursor(page, newCursor, prefetch);

        return backingCursor != null;
    }

    /**
     * Returns the view_order that sits pageSize + 1 rows before the next page's first row, so that
     * loadPage's "view_order > start" query returns exactly the pageSize rows just before that
     * page. Returns -1 when the next page is missing or empty.
     */
    private int getStartFromNextCursor(Cursor cursor, int pageSize) {
        Bundle cursorExtra = null;
        int previousPageFirstViewOrder = -1;

        if (cursor != null) {
            cursorExtra = cursor.getExtras();
            previousPageFirstViewOrder = cursorExtra.getInt("start_order", -1);
        }

        if (previousPageFirstViewOrder != -1) {
            SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                    .getReadableDatabase();

            try {
                // The descending order with offset pageSize skips the 100 nearer rows. When fewer
                // rows exist, SQLiteDoneException leads to -1, and loadPage falls back to the row
                // offset.
                return (int) DatabaseUtils.longForQuery(db,
                        "SELECT view_order FROM all_tiles WHERE view_id = ? AND view_order < ? "
                        + " ORDER BY view_order DESC "
                        + " LIMIT ?, 1",
                        new String[] {
                                mViewId, Integer.toString(previousPageFirstViewOrder),
                                Integer.toString(pageSize)
                        });
            } catch (SQLiteDoneException ignore) {
            }
        }

        return -1;
    }
}

package com.google.android.apps.plus.phone;

import android.annotation.SuppressLint;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.util.Log;

import com.google.android.apps.plus.util.EsLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Ordered cursor of a set number of rows in-memory at a time. Cursors
 * are bound to a page that can be requested individually through the
 * {@link PageProducer} supplied in the constructor.
 *
 * If the {@link PageProducer} is able to load a cursor synchronously it
 * should:
 * 1. Implement {@link PageProducer#loadPage}.
 * 2. Call {@link #setCursor} with the page and cursor supplied in the
 *    loadPage method before returning.
 * 3. Return true from {@link PageProducer#loadPage}.
 * If the {@link PageProducer} loads the page asynchronously it should:
 * 1. Implement {@link PageProducer#requestPage}.
 * 2. Call {@link #setCursor} with the page and cursor once the page
 *    has been loaded.
 *
 * The following naming convention is used:
 * Positions (e.g. {@link #moveToPosition}) within this cursor are indexed
 * from 0 to getCount().  When accessing the {@link Cursor}s bound to the
 * individual pages in the {@link PageProducer}, the position will be
 * rebased into the bound Cursor, e.g. position 150 maps to row 50 of the
 * Cursor bound to page 1.
 */

@SuppressLint("UseSparseArrays")
public final class PageableCursor extends AbstractCursor {

    /**
     * Hard-coded page size to 100 rows.
     */
    protected static int getPageSize() {
        return 100;
    }

    private HashMap<Integer, Cursor> mPinnedPages = new HashMap<Integer, Cursor>();

    /**
     * Holds at most 9 unpinned pages; the least recently used one is closed when a tenth is added.
     */
    private PageCache mCachedPages = new PageCache(9);

    /**
     * Pages requested asynchronously and not yet delivered, so the same page is never requested
     * twice at once.
     */
    private HashSet<Integer> mPageRequests = new HashSet<Integer>(9);

    private final PageProducer mProducer;

    private String[] mColumnNames;

    private int mCurrentPage;
    private int mCurrentPageHit;
    private int mCursorCount;
    private Bundle mExtras = Bundle.EMPTY;

    private static final String TAG = "Pageable";

    /**
     * Creates a new Pageable Cursor that retrieves its pages from the
     * provided page producer.
     */
    public PageableCursor(PageProducer producer) {
        if (producer == null) {
            throw new IllegalArgumentException("Must provide a valid PageProducer");
        }

        mProducer = producer;
    }

    /**
     * Sets the total count for the PageableCursor.
     */
    protected final void setCursorCount(int count) {
        mCursorCount = count;
    }

    /**
     * Supplies the requested cursor to the PageableCursor.
     *
     * Pinned pages and null cursors are kept until the cursor is closed. Other pages
     * are put into the page cache and closed once they are evicted from it.
     */
    protected final void setCursor(int page, Cursor cursor, boolean pinned) {
        // Save a handle to the column names to process the schema information.
        // We rely on that these do not change across multiple pages.
        if (mColumnNames == null && cursor != null) {
            // The column names come from the first non-null page and stay fixed after that.
            mColumnNames = cursor.getColumnNames();
        }

        // Remove the page tracking.
        mPageRequests.remove(page);

        // A null cursor cannot go into the LruCache, which rejects null values, so it is kept with
        // the pinned pages; removing the page from the cache closes any cursor stored there
        // earlier through entryRemoved.
        if (pinned || cursor == null) {
            // If the page should be pinned or the cursor is null, bind the page in the
            // pinned pages set and evict the page from the cache.
            Cursor previous = mPinnedPages.put(page, cursor);
            if (previous != null && previous != cursor) {
                previous.close();
            }
            mCachedPages.remove(page);
        } else if (!pinned) {
            // If the page is not pinned remove the page from the pinned page set, and
            // add the Cursor to the page cache.
            Cursor previous = mPinnedPages.remove(page);
            if (previous != null && previous != cursor) {
                previous.close();
            }
            // Putting a page that is already cached replaces it and closes the previous cursor
            // through entryRemoved.
            mCachedPages.put(page, cursor);
        }
    }

    /**
     * Gets a cursor for the specified page. Returns null if that page does not exist.
     */
    protected final Cursor getCursor(int page) {
        // Get the requested page. A page is located either in the pinned pages or the
        // cache. If it's not loaded yet, this returns null.
        Cursor cursor = mPinnedPages.get(page);

        if (cursor == null) {
           cursor = mCachedPages.get(page);
        }

        return cursor;
    }

    /**
     * Sets extra data to be passed through to the caller through {@link #getExtras()}.
     */
    @Override
    public final void setExtras(Bundle extras) {
        mExtras = extras == null ? Bundle.EMPTY : extras;
    }

    @Override
    public final Bundle getExtras() {
        return mExtras;
    }

    /**
     * Gets the names of the columns in this cursor.
     */
    @Override
    public final String[] getColumnNames() {
        return mColumnNames;
    }

    /**
     * Returns the total number of rows represented by this cursor.
     */
    @Override
    public final int getCount() {
        return mCursorCount;
    }

    /**
     * Loads the page of the new position if needed and, after repeated moves within
     * the same page, requests the surrounding pages.
     */
    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        boolean result = true;
        int requestPage = getPageNumber(newPosition);

        if (!hasPage(requestPage)) {
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                final Set<Integer> pages = mCachedPages.snapshot().keySet();
                Log.d(TAG, "#onMove; load page: " + requestPage + ", pages: "
                        + Arrays.toString(pages.toArray(new Integer[0])));
            }

            // Kickoff a page load and perform the actual move when the cursor is there.
            result = mProducer.loadPage(this, requestPage, false);
        }

        // The hit count belongs to one page, so a move onto another page restarts it at zero.
        if (mCurrentPage != requestPage) {
            mCurrentPage = requestPage;
            mCurrentPageHit = 0;
        }

        mCurrentPageHit++;
        // The fill runs only on exactly the tenth move within one page; further moves on the same
        // page do not repeat it until the page changes and the count restarts.
        if (mCurrentPageHit == 10) {
            fillPages(requestPage);
        }

        return result;
    }

    /**
     * Checks the bounds of the current position and makes sure its page is loaded.
     */
    @Override
    protected final void checkPosition() {
        // Check the bounds first. This will fail for invalid positions.
        super.checkPosition();

        ensurePosition(mPos);
    }

    @Override
    public final byte[] getBlob(int column) {
        return getCursorAtPosition(mPos).getBlob(column);
    }

    @Override
    public final double getDouble(int column) {
        return getCursorAtPosition(mPos).getDouble(column);
    }

    @Override
    public final float getFloat(int column) {
        return getCursorAtPosition(mPos).getFloat(column);
    }

    @Override
    public final int getInt(int column) {
        return getCursorAtPosition(mPos).getInt(column);
    }

    @Override
    public final long getLong(int column) {
        return getCursorAtPosition(mPos).getLong(column);
    }

    @Override
    public final short getShort(int column) {
        return getCursorAtPosition(mPos).getShort(column);
    }

    @Override
    public final String getString(int column) {
        return getCursorAtPosition(mPos).getString(column);
    }

    @Override
    public final boolean isNull(int column) {
        return getCursorAtPosition(mPos).isNull(column);
    }

    /**
     * Delegates to the cursor of the page at the current position.
     */
    @Override
    @SuppressLint("NewApi")
    public final int getType(int columnIndex) {
        return getCursorAtPosition(mPos).getType(columnIndex);
    }

    /**
     * Closes all the cursors identified by the page numbers and clears the
     * pinned pages and the page cache.
     */
    @Override
    public final void close() {
        // Close the individual cursors and clear the collections.
        for (Cursor cursor : mPinnedPages.values()) {
            if (cursor != null) {
                cursor.close();
            }
        }
        mPinnedPages.clear();

        // Close the cached pages.
        for (Cursor cursor : mCachedPages.snapshot().values()) {
            // The snapshot is a copy, so closing cursors while iterating it is allowed; evictAll
            // then calls entryRemoved, which closes each cursor a second time.
            cursor.close();
        }
        mCachedPages.evictAll();

        super.close();
    }

    /**
     * Gets a cursor for the specified position. Load the page if necessary.
     */
    private Cursor getCursorAtPosition(int position) {
        // Just call ensure position as it will load the page and enforce the initial bounds.
        ensurePosition(position);

        int page = getPageNumber(position);
        // Reached when loadPage did not deliver the page synchronously; reading values needs the
        // page in memory.
        if (!hasPage(page)) {
            throw new IllegalStateException("Page not loaded; page: " + page);
        }

        // Rebase the position into the page's cursor; negative positions are passed as is.
        Cursor cursor = getCursor(page);
        // Positions at or above 0 map into the page's own cursor, e.g. position 250 with a page
        // size of 100 becomes row 50 of page 2; -1 is passed through so the inner cursor sits
        // before its first row.
        int remappedPosition = (position >= 0) ? position % getPageSize() : position;
        cursor.moveToPosition(remappedPosition);
        return cursor;
    }

    /**
     * Looks in {@link #mCachedPages} and {@link #mPinnedPages} for pages that are
     * already loaded.
     */
    private boolean hasPage(int page) {
        // A page stored in mPinnedPages with a null cursor counts as not loaded, so it is asked
        // for again.
        return mPinnedPages.get(page) != null || mCachedPages.get(page) != null;
    }

    /**
     * Requests a synchronous load of the page containing the given position if that
     * page is not loaded yet.
     *
     * @param position The position to ensure.
     */
    private void ensurePosition(int position) {
        // Get the containing page.
        int page = getPageNumber(position);

        if (!hasPage(page)) {
            // Ignore the return value; onMove will return false until the Cursor is added.
            mProducer.loadPage(this, page, false);
        }
    }

    /**
     * Gets the page number for the requested position.
     */
    private static int getPageNumber(int position) {
        // Position -1, the before-first position, maps to page 0; other positions divide by the
        // page size, so 0-99 is page 0 and 100-199 is page 1.
        return position == -1 ? 0 : position / getPageSize();
    }

    /**
     * Requests a page and tracks the requests.
     */
    private void requestPage(int page) {
        // Skips pages that already have an outstanding request.
        if (!mPageRequests.contains(page)) {
            mPageRequests.add(page);
            mProducer.requestPage(this, page, false);
        }
    }

    /**
     * Requests the missing pages of a window of 9 pages around the current page.
     */
    private void fillPages(int curPage) {
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            final Set<Integer> pages = mCachedPages.snapshot().keySet();
            Log.d(TAG, "#fillPages; curPage: " + curPage + ", pages: "
                    + Arrays.toString(pages.toArray(new Integer[0])));
        }

        final LruCache<Integer, Cursor> pages = mCachedPages;
        final int before = 4;
        final int start = Math.max(0, curPage - before);
        // end is one past the last page of a window of maxSize pages beginning at start, e.g.
        // start 6 with size 9 gives end 15.
        final int end = start + pages.maxSize();

        // Make sure pages around are loaded.
        for (int i = 1; i <= curPage - start; i++) {
            if (!hasPage(curPage + i)) {
                requestPage(curPage + i);
            }

            if (!hasPage(curPage - i)) {
                requestPage(curPage - i);
            }
        }

        int range = curPage - start;
        // With curPage 10 and start 6, range is 4 and this covers i = 5 to 8, requesting pages 15
        // to 18 after the first loop covered 6 to 14.
        for (int i = range + 1; i < pages.maxSize() - range; i++) {
            if (!hasPage(curPage + i)) {
                requestPage(curPage + i);
            }
        }

        range = end - curPage;
        // i starts above range and only decreases, so the loop runs until i < pages.maxSize() -
        // range fails; with curPage 10, start is 6, end 15 and range 5, so i starts at 6 and 6 < 4
        // is false and no page is requested.
        for (int i = range + 1; i < pages.maxSize() - range; i--) {
            if (!hasPage(curPage - i)) {
                requestPage(curPage - i);
            }
        }
    }

    private static final class PageCache extends LruCache<Integer, Cursor> {
        public PageCache(int maxSize) {
            super(maxSize);
        }

        @Override
        protected final void entryRemoved(boolean evicted, Integer key, Cursor oldValue,
                Cursor newValue) {
            // Runs on eviction, on explicit removal and on replacement, so a cursor must not be
            // used after it leaves the cache.
            oldValue.close();
        }
    }
}

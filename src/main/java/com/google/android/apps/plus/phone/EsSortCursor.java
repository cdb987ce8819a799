package com.google.android.apps.plus.phone;

import android.database.AbstractCursor;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Array;

/**
 * Sorts by picking rows from a number of input cursors which must have the same structure,
 * all presorted on the sort column.
 */
public final class EsSortCursor extends AbstractCursor {
    private final int mRowCacheSize;
    private final int[] mRowNumCache;
    private final int[] mCursorCache;
    private final int[][] mCurRowNumCache;
    private int mCachedCount;
    private Cursor[] mCursors;
    private int[] mSortColumns;
    private final int mSortOrder;
    private Cursor mCurrentCursor;
    private int mCurrentCursorIndex;
    private int mLastCacheHit = -1;

    /**
     * Merges rows from several cursors that share one column layout and are each presorted on
     * sortColumn. Null entries in the array are skipped everywhere, but every cursor is registered
     * with the internal observer and left positioned by this class.
     */
    public EsSortCursor(Cursor[] cursors, String sortColumn, int sortOrder) {
        super();
        mCursors = cursors;
        // The sortOrder argument is ignored; with the order fixed at 0 every comparison below
        // picks the larger value, so inputs must be sorted descending.
        mSortOrder = 0;
        final int length = mCursors.length;
        mSortColumns = new int[length];
        for (int i = 0; i < length; i++) {
            if (mCursors[i] == null) continue;
            // Register an observer for data changes
            mCursors[i].registerDataSetObserver(mObserver);
            // Each input starts at its first row so the initial pick below can read the head value
            // of every cursor.
            mCursors[i].moveToFirst();
            mSortColumns[i] = mCursors[i].getColumnIndexOrThrow(sortColumn);
        }
        mCurrentCursorIndex = -1;
        mCurrentCursor = null;
        long min = 0;
        // pick initial cursor
        for (int i = 0; i < length; i++) {
            if (mCursors[i] == null || mCursors[i].isAfterLast()) continue;
            long l = mCursors[i].getLong(mSortColumns[i]);
            // With order 0, found means this head is strictly greater than the best so far; a tie
            // keeps the earlier cursor.
            boolean found = (mSortOrder == 1) ? (l < min) : (l > min);
            // For ties for either ascending or descending order, prefer the first cursor;
            // this ensures we walk our way through all rows starting with the first cursor.
            if (mCurrentCursorIndex == -1 || found) {
                min = l;
                mCurrentCursorIndex = i;
                mCurrentCursor = mCursors[i];
            }
        }
        // Maintain a cache of the row-number-to-cursor mappings.
        mRowCacheSize = 128;
        mRowNumCache = new int[mRowCacheSize];
        mCursorCache = new int[mRowCacheSize];
        invalidateCache();
        // Allocate and maintain a cache which mirrors the current row number that each cursor has.
        final int[] arrayOfInt = new int[2];
        arrayOfInt[0] = mRowCacheSize;
        arrayOfInt[1] = length;
        // Holds [slot][cursor] positions: for each cached row, where every input cursor stood when
        // that row was picked, so a cache hit can restore the exact merge state.
        mCurRowNumCache = ((int[][]) Array.newInstance(int.class, arrayOfInt));
    }

    private void invalidateCache() {
        // Invalidate the row-number-to-cursor mappings.
        for (int i = mRowNumCache.length - 1; i >= 0; i--) {
            // MIN_VALUE can never equal a valid position, so every slot misses until it is filled
            // again.
            mRowNumCache[i] = Integer.MIN_VALUE;
        }
        // Any negative value makes getCount recompute the total on its next call.
        mCachedCount = Integer.MIN_VALUE;
    }

    @Override
    public int getCount() {
        // The count is the sum over non-null inputs and stays cached until the observer reports a
        // change.
        if (mCachedCount >= 0) {
            return mCachedCount;
        }
        mCachedCount = 0;
        final int length = mCursors.length;
        for (int i = 0; i < length; i++) {
            if (mCursors[i] == null) {
                continue;
            }
            mCachedCount += mCursors[i].getCount();
        }
        return mCachedCount;
    }

    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        if (oldPosition == newPosition) {
            return true;
        }
        // Is the current position in the cache? If so, use the cache to avoid the seek.
        final int len = newPosition % mRowCacheSize;
        if (mRowNumCache[len] == newPosition) {
            final int cursorIndex = mCursorCache[len];
            mCurrentCursorIndex = cursorIndex;
            mCurrentCursor = mCursors[cursorIndex];
            if (mCurrentCursor != null) {
                // Only the chosen cursor is repositioned; the others are restored from
                // mLastCacheHit when the next uncached forward move happens.
                mCurrentCursor.moveToPosition(mCurRowNumCache[len][cursorIndex]);
                mLastCacheHit = len;
                return true;
            } else {
                // This shouldn't happen - if the cache contains this position, see the code above.
                Log.w("EsSortCursor", "onMove: cache results in a null cursor.");
            }
        }
        // Make sure the current cursor is invalidated.
        mCurrentCursorIndex = -1;
        mCurrentCursor = null;
        // If we can start from the current position we do. Otherwise we start from
        // the first row. This assumes absolute seeks to backward positions are
        // a rare special case. We expect in most cases when we get here the new
        // position is significantly ahead of where we are.
        final int length = mCursors.length;
        int position = -1;
        // Moving backward, or starting fresh, means replaying the merge from row 0 with every
        // input back at its first row.
        if (newPosition < oldPosition || oldPosition == -1) {
            for (int i = 0; i < length; i++) {
                if (mCursors[i] == null) {
                    continue;
                }
                mCursors[i].moveToFirst();
            }
            oldPosition = 0;
        } else if (mLastCacheHit >= 0) {
            for (int i = 0; i < length; i++) {
                if (mCursors[i] == null) {
                    continue;
                }
                mCursors[i].moveToPosition(mCurRowNumCache[mLastCacheHit][i]);
            }
        }
        if (oldPosition < 0) {
            oldPosition = 0;
        }
        // Each pass picks the cursor whose head is largest, advancing that cursor for every row
        // before newPosition; the cost is linear in the distance moved.
        for (int i = oldPosition; i <= newPosition; i++) {
            position = -1;
            long l2 = 0;
            for (int j = 0; j < length; j++) {
                if (mCursors[j] == null || mCursors[j].isAfterLast()) continue;
                long l1 = mCursors[j].getLong(mSortColumns[j]);
                boolean found = (mSortOrder == 1) ? (l1 < l2) : (l1 > l2);
                // For ties for either ascending or descending order, prefer the first cursor;
                // this ensures we walk our way through all rows starting with the first cursor.
                if (position < 0 || found) {
                    l2 = l1;
                    position = j;
                }
            }
            // If this is a row we may want to reuse, cache it.
            if (newPosition - i <= mRowCacheSize) {
                final int k = i % mRowCacheSize;
                mRowNumCache[k] = i;
                mCursorCache[k] = position;
                for (int j = 0; j < length; j++) {
                    if (mCursors[j] == null) {
                        continue;
                    }
                    mCurRowNumCache[k][j] = mCursors[j].getPosition();
                }
            }
            // Stop before advancing so the chosen cursor stays on the target row.
            if (i == newPosition) {
                break;
            }
            if (mCursors[position] != null) {
                mCursors[position].moveToNext();
            }
        }
        mCurrentCursorIndex = position;
        mCurrentCursor = mCursors[position];
        // The inputs now match the target row, so the next forward move can continue from them
        // without a restore.
        mLastCacheHit = -1;
        return true;
    }

    @Override
    public String getString(int column) {
        return mCurrentCursor.getString(column);
    }

    @Override
    public short getShort(int column) {
        return mCurrentCursor.getShort(column);
    }

    @Override
    public int getInt(int column) {
        return mCurrentCursor.getInt(column);
    }

    @Override
    public long getLong(int column) {
        return mCurrentCursor.getLong(column);
    }

    @Override
    public float getFloat(int column) {
        return mCurrentCursor.getFloat(column);
    }

    @Override
    public double getDouble(int column) {
        return mCurrentCursor.getDouble(column);
    }

    @Override
    public int getType(int column) {
        return mCurrentCursor.getType(column);
    }

    @Override
    public boolean isNull(int column) {
        return mCurrentCursor.isNull(column);
    }

    @Override
    public byte[] getBlob(int column) {
        return mCurrentCursor.getBlob(column);
    }

    @Override
    public String[] getColumnNames() {
        // Before any row has been selected, the names come from the first non-null input; all
        // inputs are required to share one layout.
        if (mCurrentCursorIndex < 0) {
            // return columnNames from first non-null cursor
            final int length = mCursors.length;
            for (int i = 0; i < length; i++) {
                if (mCursors[i] != null) return mCursors[i].getColumnNames();
            }
            throw new IllegalStateException("No cursor that can return names");
        } else {
            return mCurrentCursor.getColumnNames();
        }
    }

    @Override
    public void close() {
        final int length = mCursors.length;
        for (int i = 0; i < length; i++) {
            if (mCursors[i] == null) {
                continue;
            }
            mCursors[i].close();
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        final int length = mCursors.length;
        for (int i = 0; i < length; i++) {
            if (mCursors[i] == null) {
                continue;
            }
            mCursors[i].registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        final int length = mCursors.length;
        for (int i = 0; i < length; i++) {
            if (mCursors[i] == null) {
                continue;
            }
            mCursors[i].unregisterDataSetObserver(observer);
        }
    }

    /**
     * Any change in an input moves this cursor back before the first row and clears both caches,
     * because merged row numbers may no longer match.
     */
    private DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Reset the sort cursor since data changed
            mPos = -1;
            invalidateCache();
        }

        @Override
        public void onInvalidated() {
            mPos = -1;
            invalidateCache();
        }
    };

    private final Bundle mExtras = new Bundle();

    @Override
    public Bundle getExtras() {
        return mExtras;
    }

    public int getActiveCursorIndex() {
        return mCurrentCursorIndex;
    }
}

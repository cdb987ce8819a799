/*
 * Lays out a cursor of photo tiles grouped under cluster headings as list rows. Each heading gets
 * a row of its own; the first photo row after a heading holds the large-tile column count, and
 * later rows hold the normal count. Adapter rows are mapped lazily to the cursor position each one
 * starts at. setAlbumList maps them in bulk, getCursorPos maps them a batch at a time as the list
 * asks for rows past the mapped end, and swapCursor decides whether that mapping is kept or
 * rebuilt. getView builds and binds photo, more and loading tiles or a heading container, and
 * starts a background page load while a resume token remains and the list nears the cursor end. A
 * separate snap header view mirrors the heading above the first visible row and is pushed up as
 * the next heading scrolls in.
 */
package com.google.android.apps.plus.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.SparseArrayCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.AllPhotosViewOperation;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.PlatformUtils;
import com.google.android.apps.plus.util.TileLayoutInfo;
import com.google.android.apps.plus.views.MediaSelectionListener;
import com.google.android.apps.plus.views.PhotoTileView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Overrides getCount, getItem, getItemId and getView so that one list row can span several cursor
 * rows; bindView is left empty.
 */
public final class BestPhotosTileAdapter extends EsCursorAdapter
{
    /**
     * Column counts come from TileLayoutInfo on each swapCursor; the widths are computed once,
     * from the parent's measured width, in getView.
     */
    private int mColumnCount;
    private int mLargeColumnCount;
    private int mColumnWidth;
    private int mLargeColumnWidth;

    private final EsAccount mAccount;

    /**
     * Spacing in pixels: sRowMargin enters the snap header overlap sum, and sClusterMargin pads
     * the bottom of a cluster's last photo row.
     */
    private int sRowMargin;
    private int sClusterMargin;
    /**
     * Set while a LoadingTask is pending, so getView starts at most one page load at a time; the
     * task clears it in onPostExecute.
     */
    private final AtomicBoolean mLoading = new AtomicBoolean(false);

    /**
     * Maps the cursor position of each heading row to its cluster id; SparseArrayCompat keeps the
     * keys sorted, which the nearest-heading search in getClusterIdForCursorPos depends on.
     */
    private SparseArrayCompat<String> mAlbumCPosClusterIdMap;
    /**
     * Maps each adapter row to the cursor position where that row starts; rows 0 through mLastRow
     * are filled, and later rows are added by getCursorPos.
     */
    private SparseIntArray mAPosCPosMap;
    /**
     * Highest mapped adapter row; zero means nothing has been laid out yet, which setAlbumList
     * requires.
     */
    private int mLastRow;

    /**
     * Paging token read from the cursor extras; while it is non-null, getCount adds one slot for
     * the loading tile and getView may fetch the next page.
     */
    private String mResumeToken;

    /**
     * Non-null puts tiles in selection mode and hides the share icon on headings.
     */
    private MediaSelection mMediaSelection;

    private MediaSelectionListener mSelectionListener;

    private View.OnClickListener mClickListener;
    private View.OnLongClickListener mLongClickListener;

    public BestPhotosTileAdapter(Context context, Cursor cursor, EsAccount account)
    {
        // The cursor argument is not passed on; data arrives through swapCursor, which also builds
        // the position maps.
        super(context, null);

        mAccount = account;

        // Loads the row and cluster spacing from dimension resources.
        if (sRowMargin == 0)
        {
            sRowMargin = context.getResources().getDimensionPixelOffset(R.dimen.album_photo_grid_spacing);
            sClusterMargin = context.getResources().getDimensionPixelOffset(
                    R.dimen.album_best_photos_cluster_spacing);
        }
    }

    public final void setOnClickListener(View.OnClickListener listener)
    {
        mClickListener = listener;
    }

    public final void setOnLongClickListener(View.OnLongClickListener listener)
    {
        mLongClickListener = listener;
    }

    public final void setMediaSelectionListener(MediaSelectionListener listener)
    {
        mSelectionListener = listener;
    }

    public final void setMediaSelection(MediaSelection mediaSelection)
    {
        mMediaSelection = mediaSelection;
        // Rebinds the visible rows so tiles pick up the selection mode and their selected state.
        notifyDataSetChanged();
    }

    public final void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();

        // Forces updateSnapHeader to rebind the snap header even when the same heading is on top,
        // since that heading's data may have changed.
        mSnapAPos = -1;
        updateSnapHeader();
    }

    private View mSnapHeader;
    private AdapterView<ListAdapter> mSnapList;
    /**
     * Adapter row currently bound into the snap header, or -1 if none.
     */
    private int mSnapAPos = -1;
    /**
     * Pixel gap between tiles in a row and below each row; it must be set before the first getView
     * computes the column widths.
     */
    private int mColumnMargin = 6;
    /**
     * Last top margin applied to the snap header; MAX_VALUE means unset, so the next update always
     * applies a margin.
     */
    private int mOverlap = Integer.MAX_VALUE;

    public final void setColumnMargin(int margin)
    {
        mColumnMargin = margin;
    }
    
    /**
     * Snapshots the heading map as parallel arrays of cursor positions and cluster ids in
     * ascending position order, in the form setAlbumList accepts; returns null before any cursor
     * is set.
     */
    public final Pair<int[], String[]> getAlbumList()
    {
        if (mAlbumCPosClusterIdMap == null)
        {
            return null;
        }

        int[] aCPos = new int[mAlbumCPosClusterIdMap.size()];
        String[] aClusterId = new String[mAlbumCPosClusterIdMap.size()];
        for (int pos = aCPos.length - 1; pos >= 0; pos--)
        {
            aCPos[pos] = mAlbumCPosClusterIdMap.keyAt(pos);
            aClusterId[pos] = mAlbumCPosClusterIdMap.valueAt(pos);
        }

        return new Pair<int[], String[]>(aCPos, aClusterId);
    }

    /**
     * Rebuilds the row map from saved heading positions and returns the adapter row holding
     * snapCPos; it must run after swapCursor creates the maps and before any row is mapped.
     * Example: headings at 0 and 7, total 12, large count 2, normal count 3 map the rows to cursor
     * positions 0, 1, 3, 6, 7, 8 and 10, set mLastRow to 6, and give snapCPos 9 the row 5.
     */
    public final int setAlbumList(int[] aCPos, String[] aClusterId, int total, int snapCPos)
    {
        if (mLastRow != 0)
        {
            throw new IllegalStateException("Must set list before laying out");
        }

        if (mAlbumCPosClusterIdMap == null)
        {
            throw new IllegalStateException("Must set list after cursor is set");
        }

        int snapAPos = 0;
        int listCount = aCPos.length;
        int lastCPos = (mCursor == null ? 0 : mCursor.getCount()) - 1;
        for (int albumIndex = 0, aPos = 0; albumIndex < listCount; albumIndex++)
        {
            int currentSectionHeadingCPos = aCPos[albumIndex];
            // Headings past the cursor's last row end the loop.
            if (currentSectionHeadingCPos > lastCPos)
            {
                break;
            }

            // A snap position at or past this heading lands at least on the heading row.
            if (snapCPos >= currentSectionHeadingCPos)
            {
                snapAPos = aPos;
            }

            // Add this entry
            mAlbumCPosClusterIdMap.put(currentSectionHeadingCPos, aClusterId[albumIndex]);
            int cPos = currentSectionHeadingCPos;

            // Set nextCPos to the header of the next section or the end of the list
            int nextCPos = albumIndex < listCount - 1 ? aCPos[albumIndex + 1] : total;
            // A non-positive next position stops the layout with only this heading mapped.
            if (nextCPos <= 0)
            {
                mLastRow = aPos;
                mAPosCPosMap.put(aPos, cPos);
                break;
            }

            // Lay out the photos for this section
            while (cPos < nextCPos)
            {
                if (snapCPos >= cPos)
                {
                    snapAPos = aPos;
                }

                mLastRow = aPos;
                mAPosCPosMap.put(aPos, cPos);

                // The section heading takes a row of its own; each following
                // row holds as many photos as getPhotoCount reports
                if (cPos == currentSectionHeadingCPos)
                {
                    cPos++;
                }
                else
                {
                    // The heading is already in the map, so the first row after it advances by the
                    // large count; the next heading is not recorded yet, so a row may reach past
                    // it, and getView stops that row when it meets the heading.
                    cPos += getPhotoCount(cPos);
                }

                aPos++;
            }
        }

        // Notifies only when rows were actually mapped.
        if (mLastRow != 0)
        {
            notifyDataSetChanged();
        }

        return snapAPos;
    }

    public final void setSnapHeader(View snapHeader, AdapterView<ListAdapter> list)
    {
        mSnapHeader = snapHeader;
        mSnapList = list;

        // Slightly transparent where the platform supports view alpha; the header is positioned
        // only when updateSnapHeader runs.
        PlatformUtils.setAlphaIfSupported(mSnapHeader, 0.95f);
    }

    /**
     * Binds the heading of the section holding the first visible row into the snap header and
     * offsets the header so that the next visible heading pushes it up; returns quietly until the
     * data, cursor, both views and both maps exist.
     */
    public final void updateSnapHeader()
    {
        if (!mDataValid || mCursor == null || mSnapHeader == null || mSnapList == null ||
                mAPosCPosMap == null || mAlbumCPosClusterIdMap == null)
        {
            return;
        }

        int topAPos = -1;
        // Walks up from the first visible row to the nearest mapped row that starts at a heading.
        for (int pos = mSnapList.getFirstVisiblePosition(); pos >= 0; --pos)
        {
            if (mAPosCPosMap.indexOfKey(pos) >= 0)
            {
                int cPos = mAPosCPosMap.get(pos);
                if (mAlbumCPosClusterIdMap.indexOfKey(cPos) >= 0)
                {
                    topAPos = pos;
                    break;
                }
            }
        }

        Cursor container = null;
        // getItemViewType confirms a heading row, and getItem leaves the cursor on it for
        // bindContainer.
        if (topAPos != -1 && getItemViewType(topAPos) == 0)
        {
            container = (Cursor) getItem(topAPos);
        }

        if (container == null)
        {
            mSnapAPos = -1;
            mSnapHeader.setVisibility(View.GONE);
            return;
        }

        // Rebinds only when the top heading changes; resetting mOverlap forces the margin to be
        // reapplied.
        if (mSnapAPos != topAPos)
        {
            mSnapAPos = topAPos;
            mOverlap = Integer.MAX_VALUE;

            bindContainer(mSnapHeader, container);
        }

        int headerPos = -1;
        // Looks for the next heading among the visible rows below, stopping before the last
        // visible position.
        for (int pos = topAPos + 1, n = mSnapList.getLastVisiblePosition(); pos < n; ++pos)
        {
            int cPos = mAPosCPosMap.get(pos);
            if (mAlbumCPosClusterIdMap.get(cPos) != null)
            {
                headerPos = pos;
                break;
            }
        }

        int overlap = 0;
        if (headerPos >= 0)
        {
            View headerChild = mSnapList.getChildAt(headerPos - mSnapList.getFirstVisiblePosition());
            if (headerChild != null)
            {
                // Negative when the next heading's top is closer than the header height plus row
                // spacing. Example: header 60 px, spacing 4, heading top 40, no scroll gives -24,
                // lifting the snap header 24 px; zero leaves it in place.
                overlap = Math.min(0, headerChild.getTop() - mSnapHeader.getHeight() - sRowMargin
                        - mSnapList.getScrollY());
            }
        }

        // Touches the layout params only when the offset changes, so an unchanged offset costs no
        // layout pass.
        if (mOverlap != overlap)
        {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mSnapHeader.getLayoutParams();
            lp.setMargins(0, overlap, 0, 0);
            mSnapHeader.setLayoutParams(lp);
            mSnapHeader.setVisibility(View.VISIBLE);
            mSnapHeader.requestLayout();

            mOverlap = overlap;
        }
    }

    /**
     * Rows are never list-selectable; clicks go to the listeners that makeViewClickable sets on
     * tiles and heading views.
     */
    public final boolean areAllItemsEnabled()
    {
        return false;
    }

    public final boolean isEnabled(int idx)
    {
        return false;
    }

    /**
     * Ids come from the first cursor row of each row, and swapCursor can rebuild the row map, so
     * ids are not stable.
     */
    public final boolean hasStableIds()
    {
        return false;
    }

    /**
     * Returns the cursor start of the nearest mapped row at or above aPos; the walk stops before
     * row 0, so row 0, or no mapped row above, yields 0.
     */
    public final int getNearestCursorPos(int aPos)
    {
        int nearestCPos = 0;
        for (int pos = aPos; pos > 0; --pos)
        {
            if (mAPosCPosMap.indexOfKey(pos) >= 0)
            {
                nearestCPos = mAPosCPosMap.get(pos);
                break;
            }
        }

        return nearestCPos;
    }

    /**
     * Returns the cursor position where row aPos starts, extending the row map when aPos lies past
     * mLastRow; returns -1 without valid data or when the cursor runs out first.
     */
    private int getCursorPos(int aPos)
    {
        if (!mDataValid || mCursor == null)
        {
            return -1;
        }
        if (mAPosCPosMap.indexOfKey(aPos) >= 0)
        {
            return mAPosCPosMap.get(aPos);
        }

        // Maps at least 15 rows past the current end per batch, so scrolling does not extend the
        // map one row at a time.
        int loadFromAPos = Math.max(aPos, mLastRow + 15);
        int loadStartLastRow = mLastRow;

        // Starts one row early and walks the last mapped row again, so its photo count sets where
        // the next row begins.
        int loadAPos = mLastRow - 1;
        int advanceUntilCPos = -1;
        // Positions just before the last mapped row's cursor start; with an empty map this is -1,
        // and the walk begins at cursor row 0.
        mCursor.moveToPosition(mAPosCPosMap.get(mLastRow, 0) - 1);
        while (loadAPos < loadFromAPos && mCursor.moveToNext())
        {
            int loadCPos = mCursor.getPosition();

            boolean isSectionHeading = !isPhoto(mCursor) && !isMore(mCursor);

            // Skips cursor rows covered by the current photo row, but a heading always starts a
            // new row. Example: normal count 4 and a photo row at 20 skip 21 to 23, and 24 starts
            // the next row unless a heading comes first.
            if (loadCPos < advanceUntilCPos && !isSectionHeading)
            {
                continue;
            }
            advanceUntilCPos = -1;

            loadAPos++;
            mAPosCPosMap.put(loadAPos, loadCPos);

            if (isSectionHeading)
            {
                // Headings found here join the heading map, which later getPhotoCount and
                // getClusterIdForCursorPos calls depend on.
                String clusterId = mCursor.getString(3);
                mAlbumCPosClusterIdMap.put(loadCPos, clusterId);
            }
            else
            {
                // Earlier headings are already recorded, so a row right after a heading gets the
                // large count.
                advanceUntilCPos = loadCPos + getPhotoCount(loadCPos);
            }
        }

        mLastRow = loadAPos;
        // A grown map changes getCount, so observers are told.
        if (loadStartLastRow != mLastRow)
        {
            notifyDataSetChanged();
        }

        return mAPosCPosMap.get(aPos, -1);
    }

    /**
     * Takes the resume token from the new cursor's extras and refreshes the column counts before
     * handing the cursor to the superclass.
     */
    public final Cursor swapCursor(Cursor newCursor)
    {
        Bundle extras = newCursor == null ? Bundle.EMPTY : newCursor.getExtras();
        mResumeToken = extras.getString("resume_token");

        // The map is kept only when a non-empty old cursor is swapped for one of more than 200
        // rows that is the same cursor or not smaller. Example: 300 replaced by 350 keeps the
        // mapped rows, while 300 replaced by 250, or any cursor of 200 rows or fewer, rebuilds
        // from scratch.
        boolean resetMap = newCursor == null || mCursor == null || mCursor.getCount() == 0
                || newCursor.getCount() <= 200 || newCursor != mCursor
                && newCursor.getCount() < mCursor.getCount();
        if (resetMap)
        {
            // With no cursor both maps become null, which getAlbumList and updateSnapHeader check
            // for.
            mAlbumCPosClusterIdMap = newCursor == null ? null
                    : new SparseArrayCompat<String>();
            mAPosCPosMap = newCursor == null ? null
                    : new SparseIntArray(newCursor.getCount());
            mLastRow = 0;
        }

        TileLayoutInfo tshSharedInfo = new TileLayoutInfo(mContext);
        mColumnCount = tshSharedInfo.tileColumns;
        mLargeColumnCount = tshSharedInfo.largeTileColumns;

        return super.swapCursor(newCursor);
    }

    /**
     * Counts the mapped rows plus one potential row for each cursor row past the last mapped row,
     * so the list can scroll into unmapped data; as getCursorPos maps rows the estimate shrinks.
     * Example: 50 cursor rows, no token, and mLastRow 10 starting at cursor 30 as a normal row of
     * 4 give 50 - 30 - 4 = 16 extra, 27 in total.
     */
    public final int getCount()
    {
        int cnt = 0;
        if (mDataValid && mCursor != null)
        {
            int lastRowPos = mAPosCPosMap.get(mLastRow, 0);
            int lastRowCnt = mLastRow == 0 ? 0
                    : mAlbumCPosClusterIdMap.indexOfKey(lastRowPos) >= 0 ? 1
                            : getPhotoCount(lastRowPos);

            // The resume token adds one slot for the loading tile.
            int curCnt = (mDataValid && mCursor != null ? mCursor.getCount() : 0)
                    + (mResumeToken == null ? 0 : 1);
            int displayedMaxPos = curCnt - lastRowPos > lastRowCnt ? curCnt - lastRowPos - lastRowCnt
                    : 0;
            cnt = mLastRow + 1 + displayedMaxPos;

            if (EsLog.isLoggable("EsTile", Log.DEBUG))
            {
                Log.d("EsTile", "#getCount; curCnt: " + curCnt + ", cnt: " + cnt);
            }
        }

        return cnt;
    }

    // View types:
    // 0: Header
    // 1: Photo row
    // 2: Photo row with large tiles
    public final int getViewTypeCount()
    {
        return 3;
    }

    /**
     * Heading rows are type 0; rows starting with a photo or more tile are 2 when getPhotoCount
     * gives the large count, else 1. Unmapped rows return -1, the AdapterView value for views the
     * list does not recycle.
     */
    public final int getItemViewType(int aPos)
    {
        int cursorPos = getCursorPos(aPos);

        if (EsLog.isLoggable("EsTile", Log.DEBUG))
        {
            if (mDataValid && mCursor != null)
            {
                Log.d("EsTile", "#getItemViewType; pos: " + aPos + ", curPos: "
                        + cursorPos + ", curCnt: " + mCursor.getCount());
            }
            else
            {
                Log.d("EsTile", "#getItemViewType; is data valid? " + mDataValid);
            }
        }

        if (!mDataValid || mCursor == null || cursorPos < 0)
        {
            return -1;
        }

        // Leaves mCursor on the row's first cursor row for the isPhoto and isMore checks.
        Cursor item = (Cursor) getItem(aPos);

        int numColumns = getPhotoCount(cursorPos);

        boolean largeTiles = numColumns == mLargeColumnCount;
        return isPhoto(item) || isMore(item) ? largeTiles ? 2 : 1 : 0;
    }

    /**
     * Returns mCursor itself, moved to the row's first cursor row; a later getItem or getCursorPos
     * call moves it again.
     */
    public final Object getItem(int aPos)
    {
        Cursor cursor = null;
        int cursorPos = getCursorPos(aPos);
        if (EsLog.isLoggable("EsTile", Log.DEBUG))
        {
            if (mDataValid && mCursor != null)
            {
                Log.d("EsTile", "#getItem; pos: " + aPos + ", curPos: "
                        + cursorPos + ", curCnt: " + mCursor.getCount());
            }
            else
            {
                Log.d("EsTile", "#getItem; is data valid? " + mDataValid);
            }
        }

        if (mDataValid && mCursor != null && cursorPos >= 0)
        {
            mCursor.moveToPosition(cursorPos);
            cursor = mCursor;
        }

        return cursor;
    }

    /**
     * Rowid of the row's first cursor row, or 0 when the row is unmapped.
     */
    public final long getItemId(int aPos)
    {
        int cursorPos = getCursorPos(aPos);
        if (mDataValid && mCursor != null && cursorPos >= 0
                && mCursor.moveToPosition(cursorPos))
        {
            return mCursor.getLong(mRowIDColumn);
        }

        return 0;
    }

    @SuppressLint("InlinedApi")
    public final View getView(int aPos, View convertView, ViewGroup parent)
    {
        if (!mDataValid)
        {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }

        // Column widths are computed once, on the first call with a measured parent. Example:
        // width 1000, margin 6 and 4 columns give (1000 - 18) / 4 = 245.
        int vcw = parent == null ? 0 : parent.getMeasuredWidth();
        boolean resetCalc = mColumnWidth == 0;
        if (resetCalc && vcw > 0)
        {
            mColumnWidth = (vcw - mColumnMargin * (mColumnCount - 1)) / mColumnCount;
            mLargeColumnWidth = (vcw - mColumnMargin * (mLargeColumnCount - 1))
                    / mLargeColumnCount;
        }

        if (EsLog.isLoggable("EsTile", Log.DEBUG))
        {
            Log.d("EsTile", "#calcColumnCount; count: " + mColumnCount + ", width: "
                    + mColumnWidth);
        }

        int cursorPos = getCursorPos(aPos);
        int cursorCnt = mCursor.getCount();

        if (EsLog.isLoggable("EsTile", Log.DEBUG))
        {
            Log.d("EsTile", "#getView; pos: " + aPos + ", curStart: " + cursorPos);
        }

        // Starts fetching the next page once this row begins fewer than 100 cursor rows from the
        // end; compareAndSet stops a second task from starting while one is pending.
        if (mResumeToken != null && cursorCnt - cursorPos < 100
                && mLoading.compareAndSet(false, true))
        {
            AsyncTask<String, Void, Void> task = new LoadingTask(mContext, mAccount, this);
            // From API 11 AsyncTask runs tasks serially by default, so the thread pool executor is
            // named to run the load alongside other tasks.
            if (Build.VERSION.SDK_INT < 11)
            {
                task.execute(mResumeToken);
            }
            else
            {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mResumeToken);
            }
        }

        // A heading row holds one container, and photo rows hold tiles sized for their type, so a
        // recycled convertView of the same type already has the right children.
        int viewType = getItemViewType(aPos);
        boolean isContainer = viewType == 0;
        boolean largeTiles = viewType == 2;

        ViewGroup rowRoot;
        if (convertView == null)
        {
            rowRoot = (ViewGroup) newView(mContext, null, parent);
            if (isContainer)
            {
                View container = LayoutInflater.from(mContext).inflate(
                        R.layout.container_tile_view, rowRoot, false);
                container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                rowRoot.addView(container);
            }
            else
            {
                addPhotoRowChildren(rowRoot, parent.getMeasuredWidth(), largeTiles);
            }
        }
        else
        {
            rowRoot = (ViewGroup) convertView;
        }

        if (!isContainer)
        {
            int count = largeTiles ? mLargeColumnCount : mColumnCount;
            int moreIndex = count + 1;
            boolean isEndHeaderRow = false;
            for (int c = 0, n = rowRoot.getChildCount(); c < n; c++)
            {
                // Hides every child first, so tiles from an earlier binding of a recycled row do
                // not show.
                rowRoot.getChildAt(c).setVisibility(View.GONE);
            }
            for (int i = 0; i < count; i++)
            {
                int pos = cursorPos + i;
                // Past the cursor end, if more pages exist, shows the child at index count + 1,
                // which addPhotoRowChildren fills with the loading tile.
                if (pos == cursorCnt || pos < 0)
                {
                    if (mResumeToken != null)
                    {
                        View lastChild = rowRoot.getChildAt(moreIndex);
                        lastChild.setVisibility(View.VISIBLE);
                    }
                    break;
                }

                mCursor.moveToPosition(pos);

                View childView;
                boolean photo = isPhoto(mCursor);
                boolean more = isMore(mCursor);
                if (photo)
                {
                    childView = rowRoot.getChildAt(i);

                    Cursor cursor = mCursor;
                    PhotoTileView tile = (PhotoTileView) childView;
                    MediaRef mediaRef = getMediaRef(cursor);

                    tile.setMediaRef(mediaRef);

                    // A null or zero +1 count clears the badge.
                    int upCount = cursor.isNull(8) ? 0
                            : cursor.getInt(8);
                    if (upCount > 0)
                    {
                        tile.setPlusOneCount(upCount);
                    }
                    else
                    {
                        tile.setPlusOneCount(null);
                    }

                    Integer commentCount = cursor.isNull(9) ? null
                            : Integer.valueOf(cursor.getInt(9));
                    tile.setCommentCount(commentCount);

                    // The cluster is the one of the nearest heading at or before this photo.
                    String clusterId = getClusterIdForCursorPos(cursor.getPosition());
                    long tileMediaAttr = cursor.getLong(12);
                    boolean canSelect = (tileMediaAttr & 0x4000L) != 0;
                    
                    boolean selectionMode = mMediaSelection != null;
                    // In selection mode the stored item is reused so its selected state shows;
                    // otherwise a fresh, unselected item is built.
                    MediaItem mediaItem = selectionMode ? mMediaSelection.get(clusterId, mediaRef) : null;
                    boolean selected = mediaItem != null;
                    if (!selected)
                    {
                        mediaItem = new MediaItem(EsTileData.getViewId(0), clusterId, mediaRef,
                                tileMediaAttr);
                    }

                    boolean isAnimation = (tileMediaAttr & 0x80L) != 0;
                    boolean isMagicPhoto = (tileMediaAttr & 0x100L) != 0;
                    
                    tile.bindMediaItem(mediaItem, selected);
                    tile.setSelectionMode(selectionMode);
                    tile.setIsSelectable(canSelect);
                    tile.setIsAnimation(isAnimation);
                    tile.setIsMagicPhoto(isMagicPhoto);
                    tile.setMediaSelectionListener(mSelectionListener);
                }
                else if (more)
                {
                    // The more tile sits at index count, after the photo slots.
                    childView = rowRoot.getChildAt(count);

                    Context context = mContext;
                    Cursor cursor = mCursor;

                    TextView labelTop = (TextView) childView.findViewById(R.id.label_above);
                    TextView labelBottom = (TextView) childView.findViewById(R.id.label_below);
                    TextView countView = (TextView) childView.findViewById(R.id.photo_count);
                    TextView selectedView = (TextView) childView.findViewById(R.id.selected_count);

                    int total = cursor.getInt(4);
                    countView.setText(Integer.toString(total));

                    // Split the message around the count placeholder into the two labels
                    String msgResult = context.getResources().getQuantityString(
                            R.plurals.more_photos, total, 1);
                    // The quantity string is formatted with 1 as its number and split at the first
                    // "1": the text before it goes above the count view and the rest below;
                    // without a "1" the labels keep their earlier text.
                    int firstSpaceIndex = msgResult.indexOf("1");
                    if (firstSpaceIndex != -1)
                    {
                        labelTop.setText(msgResult.substring(0, firstSpaceIndex).trim());
                        labelBottom.setText(msgResult.substring(firstSpaceIndex + 1).trim());
                    }

                    int rollCount = 0;
                    if (mMediaSelection != null)
                    {
                        String clusterId = cursor.getString(3);
                        int selectedPhotos = getSelectedHighlightsCount(cursor, clusterId);
                        int selectedClusterPhotos = mMediaSelection.getCountForCluster(clusterId);
                        // Counts the cluster's selected photos that are not among the photo tiles
                        // just before this more tile. Example: 5 selected in the cluster, 2 of
                        // them shown, gives 3.
                        rollCount = selectedClusterPhotos - selectedPhotos;
                        selectedView.setText(String.valueOf(rollCount));
                    }
                    selectedView.setVisibility(rollCount > 0 ? View.VISIBLE : View.GONE);
                }
                else
                {
                    isEndHeaderRow = true;
                    break;
                }

                // mCursor still sits on this tile's row, because getSelectedHighlightsCount
                // restores the position.
                makeViewClickable(childView, mCursor);
                childView.setVisibility(View.VISIBLE);
            }

            // The row is the last of its cluster when a heading starts right after it; only then
            // does it get cluster spacing below it. Tiles from an earlier binding of a recycled
            // row were hidden before the loop.
            if (!isEndHeaderRow && mAlbumCPosClusterIdMap.indexOfKey(cursorPos + count) < 0)
            {
                // More rows of this cluster follow; no padding
                isEndHeaderRow = false;
            }
            else
            {
                isEndHeaderRow = true;
            }
            // A row with no heading inside it or right after it, such as a cluster's middle row,
            // gets zero padding, replacing any value a recycled row had.
            rowRoot.setPadding(0, 0, 0, isEndHeaderRow ? sClusterMargin : 0);
        }
        else
        {
            View container = rowRoot.getChildAt(0);
            // mCursor was left on the heading row by the getItem call inside getItemViewType.
            bindContainer(container, mCursor);
        }

        return rowRoot;
    }

    /**
     * Adds count photo tiles, then the more tile at index count and the loading tile at index
     * count + 1, all hidden; getView shows the ones a row needs.
     */
    private void addPhotoRowChildren(ViewGroup rowRoot, int vcw, boolean largeTiles)
    {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        int dc = largeTiles ? mLargeColumnCount : mColumnCount;
        int dcw = largeTiles ? mLargeColumnWidth : mColumnWidth;
        // Width not used by whole columns and the margins between them. Each column takes one
        // extra pixel until this is used up.
        int overflow = vcw - dcw * dc - mColumnMargin * (dc - 1);
        // Example: width 1000, 4 columns of 245 and margin 6 leave 2 pixels, so the first two
        // tiles added are 246 square and the rest 245.
        boolean otherExpandedBevel = overflow > 0;
        int moreWidth = dcw + (otherExpandedBevel ? 1 : 0);

        // Spread the leftover width one pixel per column
        for (int i = dc - 1; i >= 0; --i)
        {
            int extra = otherExpandedBevel ? 1 : 0;
            View cellChild = inflater.inflate(R.layout.photo_tile_view, rowRoot, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dcw + extra, dcw + extra);
            // The last tile added has no right margin, so the row ends flush.
            lp.rightMargin = i == 0 ? 0 : mColumnMargin;
            lp.bottomMargin = mColumnMargin;
            cellChild.setLayoutParams(lp);
            cellChild.setVisibility(View.GONE);
            rowRoot.addView(cellChild);

            --overflow;
            if (overflow == 0)
            {
                otherExpandedBevel = false;
            }
        }

        // Add the more button
        View moreChild = inflater.inflate(R.layout.more_tile_view, rowRoot, false);
        // The more tile takes a widened tile's size when there is overflow, else the plain column
        // width.
        LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(moreWidth, moreWidth);
        mlp.rightMargin = 0;
        mlp.bottomMargin = mColumnMargin;
        moreChild.setLayoutParams(mlp);
        moreChild.setVisibility(View.GONE);
        rowRoot.addView(moreChild);

        // Add the loading child
        View loadingChild = inflater.inflate(R.layout.loading_tile_view, rowRoot, false);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(dcw, dcw);
        llp.rightMargin = 0;
        llp.bottomMargin = mColumnMargin;
        loadingChild.setLayoutParams(llp);
        loadingChild.setVisibility(View.GONE);
        rowRoot.addView(loadingChild);
    }

    /** Rows are built and filled in getView, which never hands a row to bindView. */
    public final void bindView(View view, Context context, Cursor cursor)
    {
    }

    public final View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflates the empty row container that getView fills with tiles or a heading.
        return inflater.inflate(R.layout.best_photos_tile_row, parent, false);
    }

    /**
     * Returns the cluster id of the heading with the greatest cursor position not above pos. A
     * missing key gives the complement of its insertion point, which is then nudged to that
     * heading. Example: with headings at 0 and 7, pos 9 resolves to 7 and pos 3 to 0. A pos before
     * every heading yields null and an error log.
     */
    private String getClusterIdForCursorPos(int pos)
    {
        int count = mAlbumCPosClusterIdMap.size();

        int idx = mAlbumCPosClusterIdMap.indexOfKey(pos);
        if (idx < 0)
        {
            idx = ~idx;
            while (idx < count && mAlbumCPosClusterIdMap.keyAt(idx) < pos)
            {
                ++idx;
            }
            idx = Math.min(idx, count - 1);
            while (idx >= 0 && mAlbumCPosClusterIdMap.keyAt(idx) > pos)
            {
                --idx;
            }
        }

        String clusterId = null;
        if (idx >= 0)
        {
            clusterId = mAlbumCPosClusterIdMap.valueAt(idx);
        }
        else
        {
            if (EsLog.isLoggable("EsTile", Log.ERROR))
            {
                Log.e("EsTile", "Unable to find cluster ID for photo: cursorPos=" + pos);
            }
        }

        return clusterId;
    }

    /**
     * Number of cursor rows that a row starting at cursorPos covers: 0 for a heading, the large
     * count right after a heading, else the normal count; it reads only the heading map, so a
     * heading not yet recorded is not seen.
     */
    private int getPhotoCount(int cursorPos)
    {
        boolean prevRowHeader = mAlbumCPosClusterIdMap.indexOfKey(cursorPos - 1) >= 0;
        return mAlbumCPosClusterIdMap.indexOfKey(cursorPos) >= 0 ? 0
                : prevRowHeader ? mLargeColumnCount : mColumnCount;
    }

    /**
     * Fills a heading view with the title, a bold uppercase photo count joined to the location by
     * a bullet, an icon and the share icon with its tags.
     */
    private void bindContainer(View view, Cursor cursor)
    {
        TextView titleView = (TextView) view.findViewById(R.id.collection_title);
        TextView countView = (TextView) view.findViewById(R.id.photo_count);
        ImageView iconView = (ImageView) view.findViewById(R.id.collection_icon);
        ImageView reshareView = (ImageView) view.findViewById(R.id.share_icon);

        titleView.setText(cursor.getString(4));

        // bold the photo count text
        final StyleSpan bss = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder subTitle = new SpannableStringBuilder();
        if (!cursor.isNull(7))
        {
            final int count = cursor.getInt(7);
            String photoCount = mContext.getResources().getQuantityString(
                    R.plurals.album_photo_count,
                    count, count).toUpperCase();
            subTitle.append(photoCount);
            subTitle.setSpan(bss, 0, photoCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        final String loc = cursor.getString(5);
        if (!TextUtils.isEmpty(loc))
        {
            String sep = " \u2022 ";
            subTitle.append(sep).append(loc);
        }

        countView.setText(subTitle);

        final long mediaAttr = cursor.getLong(12);
        boolean canSelect = (mediaAttr & 0x4000L) != 0;
        // Sharing the cluster needs the selectable bit plus a flag bit in column 11; event
        // clusters turn it off below.
        boolean canShareCluster = canSelect && (cursor.getInt(11) & 0x200L) != 0;

        String clusterId = cursor.getString(3);
        String type = EsTileData.getTypeFromClusterId(clusterId);

        // Attribute bits are tested first, in order, and the first match picks the icon before the
        // cluster type is checked.
        if ((mediaAttr & 2L) != 0)
        {
            iconView.setImageResource(R.drawable.ic_drive_grey_16);
        }
        else if ((mediaAttr & 8L) != 0)
        {
            iconView.setImageResource(R.drawable.ic_hangouts_grey_16);
        }
        else if ((mediaAttr & 0x10000L) != 0)
        {
            iconView.setImageResource(R.drawable.ic_tag_faces_grey_16);
        }
        else if ("AD_HOC".equals(type))
        {
            iconView.setImageResource(R.drawable.ic_time_grey_16);
        }
        else if ("ALBUM".equals(type))
        {
            boolean isAutoBackup = (mediaAttr & 1L) != 0;
            if (!isAutoBackup)
            {
                iconView.setImageResource(R.drawable.ic_photo_album_grey_16);
            }
            else
            {
                iconView.setImageResource(R.drawable.ic_time_grey_16);
            }
        }
        else if ("PHOTO_COLLECTION".equals(type))
        {
            iconView.setImageResource(R.drawable.ic_time_grey_16);
        }
        else if ("PLUS_EVENT".equals(type))
        {
            iconView.setImageResource(R.drawable.ic_events_grey_16);
            canShareCluster = false;
        }
        else
        {
            iconView.setImageResource(R.drawable.ic_photo_album_grey_16);
        }

        // The share icon is hidden in selection mode and for clusters without the selectable bit.
        if (mMediaSelection != null || !canSelect)
        {
            reshareView.setVisibility(View.GONE);
        }
        else
        {
            reshareView.setVisibility(View.VISIBLE);

            int count = cursor.getInt(7);
            // The selectable photos after the heading travel in a tag to the click listener.
            ArrayList<MediaItem> selected = getTileList(cursor, clusterId);
            reshareView.setOnClickListener(mClickListener);
            reshareView.setOnLongClickListener(mLongClickListener);
            reshareView.setTag(R.id.tag_cluster_count, Integer.valueOf(count));
            reshareView.setTag(R.id.tag_selectable_media, selected);
            reshareView.setTag(R.id.tag_cluster_id, clusterId);
            reshareView.setTag(R.id.tag_can_share_cluster, Boolean.valueOf(canShareCluster));
        }

        // getTileList moved the cursor back to the heading, so these tags describe the heading.
        makeViewClickable(view, cursor);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Walks forward from the heading over consecutive photo rows, collecting the selectable ones,
     * and stops at the first non-photo row or the cursor end; it restores the position because
     * callers keep reading the current row.
     */
    private ArrayList<MediaItem> getTileList(Cursor cursor, String clusterId)
    {
        ArrayList<MediaItem> selected = new ArrayList<MediaItem>();
        int cPos = cursor.getPosition();
        while (cursor.moveToNext() && isPhoto(cursor))
        {
            long mediaAttr = cursor.getLong(12);
            boolean canSelect = (mediaAttr & 0x4000L) != 0;
            if (canSelect)
            {
                MediaRef ref = getMediaRef(cursor);
                selected.add(new MediaItem(EsTileData.getViewId(0), clusterId, ref, mediaAttr));
            }
        }
        cursor.moveToPosition(cPos);
        return selected;
    }

    /**
     * Counts the selected photos among the consecutive photo rows just before the cursor's row,
     * walking backwards, then restores the position.
     */
    private int getSelectedHighlightsCount(Cursor cursor, String clusterId)
    {
        int count = 0;
        int cPos = cursor.getPosition();
        while (cursor.moveToPrevious() && isPhoto(cursor))
        {
            MediaRef ref = getMediaRef(cursor);
            if (mMediaSelection.get(clusterId, ref) != null)
            {
                count++;
            }
        }
        cursor.moveToPosition(cPos);
        return count;
    }

    /**
     * Tags a view with its tile id and type (1 for photo, 0 otherwise) and sets the click
     * listener. Photos also get the long-click listener, while other rows carry their cluster id
     * and whether the cluster can be selected from.
     */
    private void makeViewClickable(View v, Cursor cursor)
    {
        boolean isPhoto = isPhoto(cursor);
        String tileId = cursor.getString(1);
        int tileType = isPhoto ? 1 : 0;

        if (isPhoto)
        {
            v.setOnLongClickListener(mLongClickListener);
        }
        else
        {
            long mediaAttr = cursor.getLong(12);
            boolean myPhoto = (mediaAttr & 0x4000L) != 0;
            String clusterId = cursor.getString(3);
            String type = EsTileData.getTypeFromClusterId(clusterId);
            // A cluster is selectable from unless it is an album without the selectable bit.
            boolean canSelect = myPhoto || !TextUtils.equals(type, "ALBUM");
            v.setTag(R.id.tag_can_select_from_cluster, Boolean.valueOf(canSelect));
            v.setTag(R.id.tag_cluster_id, clusterId);
        }

        v.setTag(R.id.tag_tile_id, tileId);
        v.setTag(R.id.tag_tile_type, Integer.valueOf(tileType));
        v.setOnClickListener(mClickListener);
    }

    private static boolean isPhoto(Cursor c)
    {
        // Column 2 holds the row kind; rows that are neither PHOTO nor MORE count as headings
        // throughout.
        return "PHOTO".equals(c.getString(2));
    }

    private static boolean isMore(Cursor c)
    {
        return "MORE".equals(c.getString(2));
    }

    private static MediaRef getMediaRef(Cursor cursor)
    {
        // Builds the reference from the tile id, the URL in column 6 and the media type derived
        // from the attribute bits.
        long mediaAttr = cursor.getLong(12);
        String tileId = cursor.getString(1);
        String url = cursor.getString(6);
        MediaRef.MediaType type = EsTileData.getMediaType(mediaAttr);
        return new MediaRef(tileId, url, null, type);
    }

    /**
     * Fetches the next page for the best-photos filter from the resume token on a background
     * thread; it holds the adapter only to clear its loading flag.
     */
    private static final class LoadingTask extends AsyncTask<String, Void, Void>
    {
        private final Context mContext;
        private final EsAccount mAccount;
        private final BestPhotosTileAdapter mAdapter;

        @Override
        protected final Void doInBackground(String... params)
        {
            if (params != null && params.length != 0)
            {
                String token = params[0];
                AllPhotosViewOperation op = new AllPhotosViewOperation(mContext, mAccount, null,
                        null, "FILTER_BEST", token, false);
                op.start();
            }
            return null;
        }

        @Override
        protected final void onPostExecute(Void result)
        {
            // Runs on the main thread after the fetch and lets getView start the next page.
            mAdapter.mLoading.set(false);
        }

        private LoadingTask(Context context, EsAccount account, BestPhotosTileAdapter adapter)
        {
            mContext = context;
            mAccount = account;
            mAdapter = adapter;
        }
    }
}

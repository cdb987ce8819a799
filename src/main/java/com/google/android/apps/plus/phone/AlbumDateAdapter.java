/*
 * Builds a photo grid from a cursor of date dividers and photos, for a list view. swapCursor walks
 * the whole cursor once and builds a row table. Each divider gets its own row, and the photos
 * after it are grouped into rows of up to mItemsPerRow cells. The list then works on row indexes:
 * getItemViewType, getCount, newView and bindView read that table and jump the cursor to the data
 * positions each row holds. One extra loading row is shown while the pager reports more data. The
 * constructor derives the cell size and spacing from the screen size, and a recycler listener
 * drops image requests from rows that scroll away.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.LocalImageRequest;
import com.google.android.apps.plus.content.RemoteImageRequest;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.views.AlbumGridItemView;
import com.google.android.apps.plus.views.EsImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AlbumDateAdapter extends EsCursorAdapter {
    public interface IsSelectedListener {
        boolean isSelected(View view);
    }

    public interface OnPhotoBindListener {
        void onPhotoBind(MediaRef ref, long timestamp);
    }

    /**
     * One list row: either a single divider (mType 0) or up to mItemsPerRow photo cells (mType 1).
     * mDividerCount is only filled in on divider rows.
     */
    private static class DisplayRow {
        public int mType;
        public int mDividerCount = 0; // The number of pictures in this section.
        /**
         * Maps a cell slot in the row (0..mItemsPerRow-1) to the cursor position of its data. A
         * divider row only has slot 0.
         */
        SparseIntArray mPositions = new SparseIntArray();
        /**
         * MediaRefs built on a cell's first bind, per slot. Later binds reuse them instead of
         * reading the cursor again.
         */
        SparseArray<MediaRef> mMediaRefs = new SparseArray<MediaRef>();
    }

    private IsSelectedListener mIsSelectedListener;
    private Pageable mPager;
    private boolean mPagerHasMoreData;
    private int mThumbnailSize;
    private int mViewSize;
    private final LayoutInflater mInflater;
    private final String mAccountGaiaId;
    private View.OnClickListener mOnClickListener;

    /**
     * Rebuilt in full by each swapCursor. Its index is the list position; anything at or past its
     * size is the loading row.
     */
    private ArrayList<DisplayRow> mRowInfos = new ArrayList<DisplayRow>();

    private final int mItemsPerRow;
    private final int mSpacing;
    /**
     * Row view to the MediaRefs bound into it. A ref is added once per row, entries are removed
     * when the row goes to the scrap heap, and the map is emptied on onResume.
     */
    private final HashMap<View, ArrayList<MediaRef>> mViews = new HashMap<View, ArrayList<MediaRef>>();
    private View mPendingView;

    private OnPhotoBindListener mOnPhotoBindListener;

    /**
     * Numbers each MediaRef 1, 2, 3… in the order it is first bound. The number is used in the
     * spoken description. Entries are kept across cursor swaps.
     */
    private Map<MediaRef, Integer> mAccessibilityPositions = new HashMap<MediaRef, Integer>();

    public AlbumDateAdapter(Context context, EsAccount account, AbsListView view) {
        super(context, null);
        if (EsLog.isLoggable("PfpAdapter", Log.VERBOSE)) {
            Log.v("PfpAdapter", "ctor: listView=" + view + ", thread="
                    + Thread.currentThread().getName());
        }
        mAccountGaiaId = account.getGaiaId();
        mInflater = LayoutInflater.from(context);

        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);

        int w = outMetrics.widthPixels;
        int h = outMetrics.heightPixels;

        calculateThumbnailSize(context, w, h);

        // Fits whole cells across the screen and splits the leftover pixels into the gaps between
        // them. Example: w=720 and mViewSize=234 give 3 cells, 18 px left and a spacing of 9. With
        // a single column there is no gap, so spacing is 0.
        int itemsPerImageWidth = w / mViewSize;
        int remainingSpace = w - mViewSize * itemsPerImageWidth;
        int spacing = itemsPerImageWidth > 1 ? remainingSpace / (itemsPerImageWidth - 1) : 0;

        mItemsPerRow = itemsPerImageWidth;
        mSpacing = spacing;

        // When a row view is recycled, each cell's image request is cleared so it stops loading
        // into a view that will show other data.
        view.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                ViewGroup viewGroup = (ViewGroup) view;
                int numChildren = viewGroup.getChildCount();
                for (int i = 0; i < numChildren; i++) {
                    View itemView = viewGroup.getChildAt(i);
                    View child = itemView.findViewById(R.id.album_view_photo);
                    if (child != null) {
                        ((EsImageView)child).setRequest(null);
                    }
                }

                mViews.remove(view);
            }
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    private View.OnLongClickListener mOnLongClickListener;

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    public void setIsSelectedListener(IsSelectedListener listener) {
        mIsSelectedListener = listener;
    }

    public void setOnPhotoBindListener(OnPhotoBindListener listener) {
        mOnPhotoBindListener = listener;
    }

    @Override
    public void onResume() {
        mViews.clear();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the row table report type 2, the loading row that getCount may add at the
        // end.
        return position < mRowInfos.size() ? mRowInfos.get(position).mType : 2;
    }

    @Override
    public int getViewTypeCount() {
        // 0 = Divider
        // 1 = Row
        // 2 = Pending View
        return 3;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only photo rows are enabled. Dividers and the loading row cannot be clicked as list
        // items.
        return position < mRowInfos.size() && (mRowInfos.get(position).mType == 1);
    }

    @Override
    public int getCount() {
        int retval = mRowInfos.size();
        // The loading row is only added when at least one real row exists, so an empty result
        // shows nothing rather than a lone loading message.
        if (mPagerHasMoreData && (retval > 0)) {
            retval += 1;
        }
        if (EsLog.isLoggable("PfpAdapter", Log.VERBOSE)) {
            Log.v("PfpAdapter", "getCount: mRowInfos=" + mRowInfos.size()
                    + ", retval=" + retval + ", thread=" + Thread.currentThread().getName());
        }
        return retval;
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        // addDisplayRows counts photos again as it builds rows, so the count restarts for each new
        // cursor.
        mPhotoCount = 0;

        ArrayList<DisplayRow> newRowInfos = new ArrayList<DisplayRow>();

        DisplayRow divider = null;
        if (newCursor != null) {
            if (newCursor.moveToFirst()) {
                do {
                    divider = addDisplayRows(newCursor, divider, newRowInfos);
                } while (newCursor.isAfterLast() == false);
            }
            // Building the rows leaves the cursor after the last row, so it is moved back to the
            // first row before the base adapter takes it.
            newCursor.moveToFirst();
        }

        // The row table is replaced before the base adapter gets the new cursor, so by then it
        // matches the new cursor.
        mRowInfos = newRowInfos;

        mPagerHasMoreData = (mPager != null && mPager.hasMore());
        Cursor oldCursor = super.swapCursor(newCursor);
        if (EsLog.isLoggable("PfpAdapter", Log.VERBOSE)) {
            Log.v("PfpAdapter", "swapCursor: old=" + oldCursor + ", new=" + newCursor
                    + ", mPagerHasMoreData=" + mPagerHasMoreData
                    + ", mRowInfos=" + mRowInfos.size()
                    + ", thread=" + Thread.currentThread().getName());
        }
        Log.d("PfpAdapter", "swapCursor: old="
                    + (oldCursor == null ? "<< NULL >>" : oldCursor)
                    + ", new=" + (newCursor == null ? "<< NULL >>" : newCursor)
                    + ", mPagerHasMoreData=" + mPagerHasMoreData
                    + ", mRowInfos=" + mRowInfos.size()
                    + ", thread=" + Thread.currentThread().getName());
        return oldCursor;
    }

    /**
     * Builds one row starting at the cursor's current position and leaves the cursor on the first
     * position not used. A photo row stops early when it meets a divider, without moving past it,
     * so the next call makes that divider its own row. Example with 3 per row and the sequence
     * divider, 4 photos, divider, 1 photo: the rows are [D], [P P P], [P], [D], [P], and the first
     * divider's count becomes 4. Returns the divider that later photos are counted toward.
     */
    private DisplayRow addDisplayRows(Cursor c, DisplayRow divider, ArrayList<DisplayRow> rowInfos) {
        DisplayRow row = new DisplayRow();
        rowInfos.add(row);

        int i = 0;
        for (;;) {
            boolean isDivider = isDivider(c);

            if (isDivider) {
                divider = row;
                if (i > 0) {
                    break;
                }
            } else if (divider != null) {
                // Each photo is counted toward the most recent divider row. Photos before any
                // divider are counted nowhere.
                int count = divider.mDividerCount + 1;
                divider.mDividerCount = count;
            }

            row.mType = isDivider ? 0 : 1;
            row.mPositions.put(i, c.getPosition());

            if (!isDivider) {
                mPhotoCount++;
            }

            // Ends the row when the cursor runs out, after one divider, or once the row holds
            // mItemsPerRow cells. In the last case the cursor has already moved to the next unused
            // position.
            if (!c.moveToNext() || (row.mType == 0) || (++i >= mItemsPerRow)) {
                break;
            }
        }

        return divider;
    }

    public void setPageableInput(Pageable pageable) {
        if (EsLog.isLoggable("PfpAdapter", Log.VERBOSE)) {
            Log.v("PfpAdapter", "setPageableInput: old=" + mPager
                    + ", new=" + pageable + ", thread=" + Thread.currentThread().getName());
        }
        if (pageable == mPager) {
            return;
        }

        mPager = pageable;
        // getCount reads mPagerHasMoreData, so the loading row follows the new pager at once, even
        // before the next swapCursor.
        mPagerHasMoreData = (mPager != null && mPager.hasMore());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // The loading row is not backed by the cursor. It reuses the recycled view, or else the
        // one shared loading view.
        if (position >= mRowInfos.size()) {
            view = ((convertView != null) ? convertView : getPendingView());
        } else {
            view = super.getView(position, convertView, parent);
        }
        return view;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = null;
        int position = cursor.getPosition();
        switch (this.getItemViewType(position)) {
        case 0:
            view = mInflater.inflate(R.layout.photos_from_phone_divider_item, null);
            break;

        case 1:
            LinearLayout content = (LinearLayout) mInflater.inflate(
                    R.layout.photos_from_phone_content_item, null);
            content.removeAllViews();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            // Half the spacing on each side of every cell gives a full spacing between neighbours,
            // matching the gap computed in the constructor.
            params.setMargins(mSpacing / 2, 0, mSpacing / 2, 0);

            for (int i = 0; i < mItemsPerRow; i++) {
                View child = mInflater.inflate(R.layout.album_grid_view_item, null);
                child.setLayoutParams(params);
                content.addView(child, params);

                AlbumGridItemView imageView = (AlbumGridItemView)child
                        .findViewById(R.id.album_view_photo);
                imageView.setThumbnailSize(mViewSize, mViewSize);
            }

            view = content;
            break;

        case 2:
            view = getPendingView();
            break;
        }
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Remember the row position; binding the row moves the cursor.
        int position = cursor.getPosition();
        if (getItemViewType(position) == 2) {
            return;
        }

        // The cursor position here is the list position, used as an index into the row table. The
        // loop below moves the cursor to each cell's data position, so the row index has to be
        // kept first.
        DisplayRow row = mRowInfos.get(position);
        LinearLayout content = (view instanceof LinearLayout ? (LinearLayout) view : null);
        int merged = row.mPositions.size();
        for (int i = 0; i < merged; i++) {
            if (!cursor.moveToPosition(row.mPositions.get(i))) {
                continue;
            }

            if (row.mType == 0) {
                String str = cursor.getString(1);
                TextView tv = (TextView)view.findViewById(R.id.date);
                // Divider rows read their label from column 1 (divider_label) and show the photo
                // count worked out in addDisplayRows.
                tv.setText(str.toUpperCase());

                tv = (TextView)view.findViewById(R.id.count);
                tv.setText(String.valueOf(row.mDividerCount));
            } else {
                View child = content.getChildAt(i);
                child.setVisibility(View.VISIBLE);

                MediaRef mediaRef = null;
                String url = null;
                long dateTaken = -1;
                // A cached ref leaves dateTaken at -1, so bindImage only calls the photo-bind
                // listener the first time a cell is built.
                MediaRef cachedRef = row.mMediaRefs.get(i);
                if (cachedRef != null) {
                    mediaRef = cachedRef;
                } else {
                    // Column indexes follow AlbumDateLoaderUtils.PROJECTION: 8 owner, 5 url, 4
                    // photo id, 6 local uri, 9 title, 11 timestamp. A non-null value in column 10
                    // (video_data) marks a video.
                    String photoOwnerId = cursor.getString(8);
                    url = cursor.getString(5);
                    url = ImageUtils.getCroppedAndResizedUrl(
                            mThumbnailSize, url);

                    long photoId = cursor.getLong(4);

                    String localUri = cursor.getString(6);
                    Uri uri = null;
                    if (!TextUtils.isEmpty(localUri)) {
                        uri = Uri.parse(localUri);
                    }

                    String displayName = cursor.getString(9);
                    dateTaken = cursor.getLong(11);
                    mediaRef = new MediaRef(photoOwnerId != null
                            ? photoOwnerId : mAccountGaiaId, photoId, url, uri, displayName,
                            cursor.isNull(10) ? MediaRef.MediaType.IMAGE : MediaRef.MediaType.VIDEO);

                    row.mMediaRefs.put(i, mediaRef);
                }

                // Only the first bind of a ref assigns its number, so scrolling back keeps the
                // same position.
                if (!mAccessibilityPositions.containsKey(mediaRef)) {
                    mAccessibilityPositions.put(mediaRef, mAccessibilityPositions.size() + 1);
                }
                bindImage(context, view, child, cursor, mediaRef, dateTaken);
            }
        }

        if (row.mType == 1) {
            // Cells past the row's last photo are made invisible rather than gone, so they still
            // take their share of width and the columns stay aligned.
            for (int i = merged; i < mItemsPerRow; i++) {
                View child = content.getChildAt(i);
                child.setVisibility(View.INVISIBLE);
            }
        }

        // Puts the cursor back on the list position that this call started from.
        cursor.moveToPosition(position);
    }

    /**
     * Number of photo entries (not dividers) in the current cursor. It is used as the total in
     * each content description.
     */
    private int mPhotoCount = 0;

    private View getPendingView() {
        if (mPendingView == null) {
            mPendingView = mInflater.inflate(R.layout.loading_message, null);
        }
        return mPendingView;
    }

    private void bindImage(Context context, View parentView, View view, Cursor cursor,
            MediaRef mediaRef, long dateTaken) {
        view.setContentDescription(getContentDescription(mediaRef));
        AlbumGridItemView iv = (AlbumGridItemView) view.findViewById(R.id.album_view_photo);

        // With neither a remote url nor a local uri there is nothing to load. The cell is cleared
        // and the tag, listeners and overlays below are skipped.
        if (mediaRef.getUrl() == null && !mediaRef.hasLocalUri()) {
            iv.setRequest(null);
            return;
        }

        ImageRequest imageRequest = null;
        // A local uri takes priority over the remote url. Only when there is none is a remote
        // request built at mThumbnailSize.
        if (mediaRef.hasLocalUri()) {
            int size = ImageUtils.getMaxThumbnailDimension(context, 3);
            imageRequest = new LocalImageRequest(mediaRef, size, size);
        }
        if (imageRequest == null) {
            imageRequest = new RemoteImageRequest(mediaRef,
                    mThumbnailSize, mThumbnailSize);
        }

        iv.setRequest(imageRequest);
        view.setTag(mediaRef);
        // dateTaken is 0 or more only when bindView has just built the ref from the cursor.
        if (mOnPhotoBindListener != null && dateTaken >= 0) {
            mOnPhotoBindListener.onPhotoBind(mediaRef, dateTaken);
        }
        iv.setIsSelected(mIsSelectedListener != null && mIsSelectedListener.isSelected(view));
        // A null or zero plus-one count clears the badge. Column 7 (pending_status) drives the
        // notification mark, and column 10 drives the video mark.
        int plusOnes = cursor.isNull(3) ? 0 : cursor.getInt(3);
        if (plusOnes > 0) {
            iv.setPlusOneCount(plusOnes);
        } else {
            iv.setPlusOneCount(null);
        }

        iv.setCommentCount(null);
        iv.setNotification(!cursor.isNull(7));
        iv.setIsVideo(!cursor.isNull(10));

        final View.OnClickListener itemClickListener = mOnClickListener;
        // Listeners are only set when one is registered; a recycled cell keeps whatever listener
        // it already had.
        if (itemClickListener != null) {
            view.setFocusable(true);
            view.setClickable(true);
            view.setOnClickListener(itemClickListener);
        }
        final View.OnLongClickListener itemLongClickListener = mOnLongClickListener;
        if (itemLongClickListener != null) {
            view.setFocusable(true);
            view.setLongClickable(true);
            view.setOnLongClickListener(itemLongClickListener);
        }

        // Records each ref once per row view, with a linear check against what that row already
        // holds.
        if (mViews.containsKey(parentView)) {
            ArrayList<MediaRef> list = mViews.get(parentView);
            for (int i = 0, count = list.size(); i < count; i++) {
                MediaRef ref = list.get(i);
                if (ref.equals(mediaRef)) {
                    return;
                }
            }
            list.add(mediaRef);
        } else {
            ArrayList<MediaRef> list = new ArrayList<MediaRef>();
            list.add(mediaRef);
            mViews.put(parentView, list);
        }
    }

    private boolean isDivider(Cursor c) {
        // A row is a divider exactly when its divider_label column is non-null. Photo rows from
        // AlbumDateLoaderUtils.addRow always store null there.
        return !c.isNull(1);
    }

    private void calculateThumbnailSize(Context context, int screenWidth, int screenHeight) {
        // Only the first call computes the sizes. Later calls keep the earlier result.
        if (mThumbnailSize != 0) {
            return;
        }

        Resources res = context.getResources();
        int viewSize = res.getDimensionPixelOffset(R.dimen.album_photo_width);
        int minHorizontalSpacing = res.getDimensionPixelOffset(
                R.dimen.album_grid_vertical_spacing);

        // Take the spacing between columns out of the width, then spread the rest evenly.
        int columns = screenWidth / viewSize;
        // Example: width 720, viewSize 200, spacing 8. First 720/200 = 3 columns, then 720 - 2*8 =
        // 704, 704/200 = 3 columns, and 704/3 = 234 px per cell. The height pass does the same
        // with rows.
        int adjustedWidth = screenWidth - (columns - 1) * minHorizontalSpacing;
        columns = adjustedWidth / viewSize;
        int sizeUsingWidth = adjustedWidth / columns;

        int rows = screenHeight / viewSize;
        int adjustedHeight = screenHeight - (rows - 1) * minHorizontalSpacing;
        rows = adjustedHeight / viewSize;
        int sizeUsingHeight = adjustedHeight / rows;

        // Image requests use the larger of the two fits, so the thumbnail is at least as large as
        // the cell. The cell itself always uses the width fit.
        mThumbnailSize = Math.max(sizeUsingWidth, sizeUsingHeight);
        mViewSize = sizeUsingWidth;
    }

    private String getContentDescription(MediaRef mediaRef) {
        // Formats the photo's 1-based bind number and mPhotoCount into a string resource. A ref
        // never bound yet gets no description.
        return mAccessibilityPositions.containsKey(mediaRef)
                ? mContext.getString(R.string.photo_in_list_count,
                        mAccessibilityPositions.get(mediaRef), mPhotoCount)
                : null;
    }
}

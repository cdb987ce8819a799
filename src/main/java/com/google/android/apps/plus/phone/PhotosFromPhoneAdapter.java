/*
 * Turns a flat cursor of photos and date dividers into list rows: each divider becomes its own
 * row, and runs of photos are packed into rows of up to mItemsPerRow thumbnails.
 * calculateItemsPerRowAndSpacing must run before a non-null cursor is swapped in, because
 * swapCursor groups entries by that count and throws otherwise. swapCursor builds one DisplayRow
 * per list row, holding cursor positions and MediaRefs, and getView, newView and bindView map list
 * positions onto those rows. A trailing loading row is added while the pageable input reports more
 * data. Each bound row view is tracked in mViews with its MediaRefs, so setThumbnail can later
 * push a bitmap into the matching cell.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.views.AlbumGridItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PhotosFromPhoneAdapter extends EsCursorAdapter {

    /**
     * Queried in bindImage to mark a bound cell as selected.
     */
    public interface IsSelectedListener {
        boolean isSelected(View v);
    }

    /**
     * One list row. mType is 0 for a divider and 1 for a photo row. mPositions holds the cursor
     * position of each entry. mMediaRefs holds one ref per photo in the same order. On a divider
     * row, mDividerCount counts the photos that follow it.
     */
    private static class DisplayRow {
        public int mType;
        public int mDividerCount = 0;
        public ArrayList<Integer> mPositions = new ArrayList<Integer>();
        public ArrayList<MediaRef> mMediaRefs = new ArrayList<MediaRef>();
    }

    /**
     * Maps a bound row view to the refs of its cells; setThumbnail treats an index in this list as
     * the child index in the row layout.
     */
    private final HashMap<View, ArrayList<MediaRef>> mViews;
    /**
     * One entry per list row in display order, rebuilt by every swapCursor.
     */
    private final ArrayList<DisplayRow> mRowInfos;
    private LayoutInflater mInflater;
    private final EsAccount mAccount;
    private PageableInput mPager;
    private boolean mPagerHasMoreData;
    /**
     * -1 means calculateItemsPerRowAndSpacing has not run yet.
     */
    private int mItemsPerRow;
    private View mPendingView;
    /**
     * 0 means calculateThumbnailSize has not run yet; it is set only once.
     */
    private int mThumbnailSize;
    private int mPhotoCount;
    /**
     * Cell width in pixels, used for both sides of each square thumbnail cell.
     */
    private int mViewSize;

    private View.OnClickListener mOnClickListener;
    private View.OnLongClickListener mOnLongClickListener;
    /**
     * Gives each distinct MediaRef a 1-based position in cursor order, used for content
     * descriptions.
     */
    private Map<MediaRef, Integer> mAccessibilityPositions;
    private int mSpacing;
    private IsSelectedListener mIsSelectedListener;

    public PhotosFromPhoneAdapter(Context context, EsAccount account, AbsListView listView) {
        super(context, null);

        mViews = new HashMap<View, ArrayList<MediaRef>>();
        mRowInfos = new ArrayList<DisplayRow>();
        mAccessibilityPositions = new HashMap<MediaRef, Integer>();
        mItemsPerRow = -1;
        mSpacing = -1;
        if (EsLog.isLoggable("PfpAdapter", Log.VERBOSE)) {
            Log.v("PfpAdapter", String.format("ctor: listView=%s thread=%s",
                    listView, Thread.currentThread().getName()));
        }
        mAccount = account;
        mInflater = LayoutInflater.from(context);

        // Drop the media refs tracked for a row view once it moves to the scrap heap.
        listView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                mViews.remove(view);
            }
        });
    }

    public boolean hasItemsPerRow() {
        return mItemsPerRow != -1;
    }

    // The adapter needs to know how many items per row we'll be showing.
    public void calculateItemsPerRowAndSpacing(Context context, int spacing) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        // Example: a width of 1080 and spacing of 10 give 1070; with mViewSize 340 that is 3
        // items, 50 pixels left over, and a spacing of 25 between cells. A single item gets
        // spacing 0, which avoids dividing by zero.
        int screenWidth = dm.widthPixels - spacing;
        int screenHeight = dm.heightPixels - spacing;
        // This sets mViewSize only on the first call, while mThumbnailSize is still 0; later calls
        // reuse the first sizes.
        calculateThumbnailSize(context, screenWidth, screenHeight);
        int itemsPerRow = screenWidth / mViewSize;
        int extraSpace = screenWidth - ((itemsPerRow * mViewSize));
        spacing = itemsPerRow > 1 ? (extraSpace / (itemsPerRow - 1)) : 0;
        mItemsPerRow = itemsPerRow;
        mSpacing = spacing;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    public void setIsSelectedListener(IsSelectedListener listener) {
        mIsSelectedListener = listener;
    }

    @Override
    public void onResume() {
        // Tracked views are cleared here, and rows register again when they are next bound.
        mViews.clear();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the built rows, which means the loading row, use type 2.
        return position < mRowInfos.size() ? mRowInfos.get(position).mType : 2;
    }

    @Override
    public int getViewTypeCount() {
        // The three types are divider (0), photo row (1) and loading row (2).
        return 3;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only photo rows are enabled; dividers and the loading row are not.
        return position < mRowInfos.size()
                && mRowInfos.get(position).mType == 1;
    }

    @Override
    public int getCount() {
        int count = mRowInfos.size();
        // If there are no items in the adapter, don't put extra stuff in the
        // list.
        if (mPager != null && count > 0 && mPagerHasMoreData) {
            count++;
        }
        if (EsLog.isLoggable("PfpAdapter", Log.VERBOSE)) {
            Log.v("PfpAdapter", String.format("getCount: mRowInfos=%d retval=%d thread=%s",
                    mRowInfos.size(), count, Thread.currentThread().getName()));
        }
        return count;
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        // Grouping depends on mItemsPerRow, so a real cursor cannot be laid out before it is set.
        if (newCursor != null && !hasItemsPerRow()) {
            throw new IllegalStateException("mItemsPerRow has not been set properly yet!");
        }
        Cursor retval = super.swapCursor(newCursor);
        // All derived state is reset before rebuilding, including for a null cursor.
        mRowInfos.clear();
        mAccessibilityPositions.clear();
        mPhotoCount = 0;
        DisplayRow lastDivider = null;
        // Build the display rows and count the photos under each divider.
        if (newCursor != null) {
            if (newCursor.moveToFirst()) {
                // Each addDisplayRows call takes one row's entries and leaves the cursor on the
                // first entry it did not take, or after the last entry.
                do {
                    lastDivider = addDisplayRows(newCursor, lastDivider);
                } while (!newCursor.isAfterLast());
            }
            // Rewinds the cursor after the scan moved it to the end.
            newCursor.moveToFirst();
        }

        // The pager's hasMoreData is cached here for getCount.
        mPagerHasMoreData = mPager != null && mPager.hasMoreData();
        if (EsLog.isLoggable("PfpAdapter", Log.VERBOSE)) {
            Log.v("PfpAdapter", String.format("swapCursor: old=%s new=%s mPagerHasMoreData=%s mRowInfos=%d thread=%s",
                    retval, newCursor, mPagerHasMoreData, mRowInfos.size(), Thread.currentThread().getName()));
        }
        return retval;
    }

    /**
     * Example with mItemsPerRow 3 and a cursor D1,P,P,P,P,D2,P. Call 1 takes D1 alone. Call 2
     * takes three P's, and D1's count reaches 3. Call 3 takes the fourth P, stops on D2 without
     * taking it, and D1's count becomes 4. Call 4 takes D2 alone. Call 5 takes the last P under
     * D2.
     */
    private DisplayRow addDisplayRows(Cursor newCursor, DisplayRow lastDivider) {
        int count = 0;
        DisplayRow rowInfo = new DisplayRow();
        mRowInfos.add(rowInfo);
        do {
            // A non-null column 1 (the date text) marks a divider.
            boolean isDivider = isDivider(newCursor);
            if (isDivider) {
                lastDivider = rowInfo;
                // A divider reached partway through a row ends that row without being taken, so
                // the next call starts on it.
                if (count > 0) {
                    break;
                }
            } else if (lastDivider != null) {
                // Photos that come before the first divider are counted under no divider.
                lastDivider.mDividerCount++;
            }
            // A divider is added only when count is 0 and then ends the row, so each row is either
            // one divider or only photos.
            rowInfo.mType = isDivider ? 0 : 1;
            rowInfo.mPositions.add(Integer.valueOf(newCursor.getPosition()));

            if (!isDivider) {
                mPhotoCount++;
                long ownerId = newCursor.getLong(8);
                String photoUrl = newCursor.getString(5);
                String resizedPhotoUrl = ImageUtils.getResizedUrl(mThumbnailSize, photoUrl);
                long photoId = newCursor.getLong(4);
                String localUriString = newCursor.getString(6);
                Uri localUri = TextUtils.isEmpty(localUriString) ? null : Uri.parse(localUriString);
                String mimeType = newCursor.getString(9);
                // An owner id of 0 falls back to the account's user id.
                MediaRef mediaRef = new MediaRef(ownerId != 0 ? ownerId :
                    mAccount.getUserId(), photoId, resizedPhotoUrl, localUri, mimeType);
                rowInfo.mMediaRefs.add(mediaRef);
                // A duplicate ref keeps its first position; size()+1 gives 1-based numbering.
                if (!mAccessibilityPositions.containsKey(mediaRef)) {
                    mAccessibilityPositions.put(mediaRef, mAccessibilityPositions.size() + 1);
                }
            }
            // A divider always ends its row at once; when moveToNext fails, the cursor is past the
            // end, which also ends the loop in swapCursor.
            if (!newCursor.moveToNext() || rowInfo.mType == 0) {
                break;
            }
            count++;
        } while (count < mItemsPerRow);
        return lastDivider;
    }

    /**
     * Refs are joined in display order; divider rows add none.
     */
    public MediaRef[] getMediaRefsArray() {
        ArrayList<MediaRef> mediaRefs = new ArrayList<MediaRef>();
        for (int i = 0; i < mRowInfos.size(); i++) {
            mediaRefs.addAll(mRowInfos.get(i).mMediaRefs);
        }

        MediaRef[] refsArray = new MediaRef[mediaRefs.size()];
        mediaRefs.toArray(refsArray);
        return refsArray;
    }

    public int getPhotoCount() {
        return mPhotoCount;
    }

    public void setPageableInput(PageableInput pager) {
        if (EsLog.isLoggable("PfpAdapter", Log.VERBOSE)) {
            Log.v("PfpAdapter", String.format("setPageableInput: old=%s new=%s thread=%s",
                    mPager, pager, Thread.currentThread().getName()));
        }
        mPager = pager;
        // The data set is notified so that getCount gains or drops the loading row.
        mPagerHasMoreData = mPager != null && mPager.hasMoreData();
        notifyDataSetChanged();
    }

    public void setThumbnail(MediaRef mediaRef, Bitmap bitmap) {
        // Stops at the first match, so only the first tracked cell holding this ref gets the
        // bitmap.
        Iterator<View> itr = mViews.keySet().iterator();
        while (itr.hasNext()) {
            // Keys are the parentView row layouts passed to bindImage.
            LinearLayout layout = (LinearLayout) itr.next();
            List<MediaRef> mediaRefs = mViews.get(layout);
            int size = mediaRefs.size();
            for (int i = 0; i < size; i++) {
                if (mediaRefs.get(i).equals(mediaRef)) {
                    View view = layout.getChildAt(i);
                    bindThumbnail(view, bitmap);
                    view.invalidate();
                    return;
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rv = null;
        // Loading rows reuse convertView when one is given, or else the shared pending view.
        if (position >= mRowInfos.size()) {
            if (convertView == null) {
                rv = getPendingView();
            } else {
                rv = convertView;
            }
        } else {
            rv = super.getView(position, convertView, parent);
        }
        return rv;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View retval = null;
        // The cursor position is read as the list row index, so the cursor must sit at the list
        // position when this runs.
        switch (getItemViewType(cursor.getPosition())) {
            case 0:
                retval = mInflater.inflate(R.layout.photos_from_phone_divider_item, null);
                break;
            case 1:
                LinearLayout layout = (LinearLayout)
                        mInflater.inflate(R.layout.photos_from_phone_content_item, null);
                // The template's children are removed, then mItemsPerRow equal-weight cells are
                // added; with spacing 25, each side margin is 25/2 = 12 pixels.
                layout.removeAllViews();
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParams.setMargins(mSpacing / 2, 0, mSpacing / 2, 0);
                for (int i = 0; i < mItemsPerRow; i++) {
                    View view = mInflater.inflate(R.layout.album_grid_view_item, null);
                    view.setLayoutParams(layoutParams);
                    layout.addView(view, layoutParams);
                    AlbumGridItemView photo = (AlbumGridItemView) view.findViewById(
                            R.id.album_view_photo);
                    // Cells are square at mViewSize by mViewSize.
                    photo.setThumbnailSize(mViewSize, mViewSize);
                }
                retval = layout;
                break;
            case 2:
                retval = getPendingView();
                break;
        }
        return retval;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // This is the list row index; bindView moves the cursor through the row's entries and
        // restores it at the end.
        int originalPosition = cursor.getPosition();
        if (getItemViewType(originalPosition) == 2) {
            return;
        }
        DisplayRow rowInfo = mRowInfos.get(originalPosition);

        LinearLayout layout = view instanceof LinearLayout ? (LinearLayout)view : null;

        int positionSize = rowInfo.mPositions.size();
        for (int i = 0; i < positionSize; i++) {
            if (cursor.moveToPosition(rowInfo.mPositions.get(i).intValue())) {
                if (rowInfo.mType == 0) {
                    TextView text = (TextView) view.findViewById(R.id.date);
                    String date = cursor.getString(1);
                    // A divider shows its date in upper case and the count of photos under it.
                    text.setText(date.toUpperCase());

                    TextView count = (TextView) view.findViewById(R.id.count);
                    count.setText(String.valueOf(rowInfo.mDividerCount));
                } else {
                    // For photo rows, child i, mPositions[i] and mMediaRefs[i] refer to the same
                    // photo.
                    View albumViewItem = layout.getChildAt(i);
                    albumViewItem.setVisibility(View.VISIBLE);
                    bindImage(context, view, albumViewItem, cursor, rowInfo.mMediaRefs.get(i));
                }
            }
        }

        if (rowInfo.mType == 1) {
            // Unused cells in a short row are made INVISIBLE instead of GONE, so they still take
            // space and the visible cells keep their width.
            for (int i = positionSize; i < mItemsPerRow; i++) {
                View item = layout.getChildAt(i);
                item.setVisibility(View.INVISIBLE);
            }
        }

        cursor.moveToPosition(originalPosition);
    }

    private View getPendingView() {
        // One loading view is inflated lazily and shared by every loading row.
        if (mPendingView == null) {
            mPendingView = mInflater.inflate(R.layout.loading_message, null);
        }
        return mPendingView;
    }

    private void bindImage(Context context, View parentView, View view, Cursor cursor, MediaRef mediaRef) {
        view.setContentDescription(getContentDescription(mediaRef));

        // A ref with no URL and no local URI only clears the image and registers itself for
        // setThumbnail; it gets no tag, listeners or overlays.
        if (mediaRef.getUrl() == null && !mediaRef.hasLocalUri()) {
            bindThumbnail(view, null);
            ArrayList<MediaRef> rowRefs = mViews.get(parentView);
            if (rowRefs == null) {
                rowRefs = new ArrayList<MediaRef>();
                mViews.put(parentView, rowRefs);
            }
            if (!rowRefs.contains(mediaRef)) {
                rowRefs.add(mediaRef);
            }
        } else {
            AlbumGridItemView albumPhoto = (AlbumGridItemView) view.findViewById(
                    R.id.album_view_photo);
            Bitmap thumbnail;
            // A local URI takes priority over the remote cover thumbnail.
            if (mediaRef.hasLocalUri()) {
                thumbnail = EsService.getLocalImageThumbnail(context, mediaRef);
            } else {
                thumbnail = EsService.getCoverThumbnail(context, mAccount, mediaRef, mThumbnailSize);
            }
            bindThumbnail(view, thumbnail);
            // The tag carries the MediaRef so the click listeners can find the photo.
            view.setTag(mediaRef);

            boolean selected = mIsSelectedListener != null && mIsSelectedListener.isSelected(view);
            albumPhoto.setIsSelected(selected);

            // Column 3 is the +1 count; null or 0 shows none.
            int plusOneCount = cursor.isNull(3) ? 0
                    : cursor.getInt(3);
            if (plusOneCount > 0) {
                albumPhoto.setPlusOneCount(plusOneCount);
            } else {
                albumPhoto.setPlusOneCount(null);
            }
            albumPhoto.setCommentCount(null);

            // A non-null column 7 means a notification, and a non-null column 10 means a video; a
            // non-zero column 4 photo id marks a server image.
            boolean hasNotification = !cursor.isNull(7);
            albumPhoto.setNotification(hasNotification);

            boolean isVideo = !cursor.isNull(10);
            albumPhoto.setIsVideo(isVideo);

            albumPhoto.setIsServerImage(cursor.getLong(4) != 0);

            // Listeners are only set when present and are never removed when they are null.
            if (mOnClickListener != null) {
                view.setFocusable(true);
                view.setClickable(true);
                view.setOnClickListener(mOnClickListener);
            }

            if (mOnLongClickListener != null) {
                view.setFocusable(true);
                view.setLongClickable(true);
                view.setOnLongClickListener(mOnLongClickListener);
            }

            // Registers this ref once for its row so setThumbnail can reach it.
            if (mViews.containsKey(parentView)) {
                List<MediaRef> mediaRefs = mViews.get(parentView);
                int size = mediaRefs.size();
                for (int i = 0; i < size; i++) {
                    if (mediaRefs.get(i).equals(mediaRef)) {
                        return;
                    }
                }
                mediaRefs.add(mediaRef);
            } else {
                ArrayList<MediaRef> mediaRefs = new ArrayList<MediaRef>();
                mediaRefs.add(mediaRef);
                mViews.put(parentView, mediaRefs);
            }
        }
    }

    private void bindThumbnail(View view, Bitmap thumbnail) {
        ImageView image = (ImageView) view.findViewById(R.id.album_view_photo);
        final Context context = view.getContext();
        // A null bitmap clears the image.
        if (thumbnail == null) {
            image.setImageDrawable(null);
        } else {
            image.setImageDrawable(new BitmapDrawable(context.getResources(), thumbnail));
        }
    }

    private boolean isDivider(Cursor cursor) {
        return !cursor.isNull(1);
    }

    private void calculateThumbnailSize(Context context, int screenWidth, int screenHeight) {
        // The sizes are computed once; later calls keep them.
        if (mThumbnailSize == 0) {
            Resources resources = context.getResources();
            int defaultWidth = resources.getDimensionPixelOffset(R.dimen.album_photo_width);
            int spacing = resources.getDimensionPixelOffset(R.dimen.album_grid_vertical_spacing);
            int rowWidth;

            // Example: a width of 1070, a default width of 300 and spacing 10 give 3 items;
            // 1070-20=1050 still gives 3 items, so each is 350 wide. A height of 1910 gives 6
            // items; 1910-50=1860 gives 310 per item. The thumbnail size is then 350, and
            // mViewSize is 350.
            rowWidth = screenWidth;
            int itemsPerWidth = rowWidth / defaultWidth;
            rowWidth = rowWidth - ((itemsPerWidth - 1) * spacing);
            itemsPerWidth = rowWidth / defaultWidth;
            int widthPerItem = rowWidth / itemsPerWidth;

            int rowHeight = screenHeight;
            int itemsPerHeight = rowHeight / defaultWidth;
            rowHeight = rowHeight - ((itemsPerHeight - 1) * spacing);
            itemsPerHeight = rowHeight / defaultWidth;
            int heightPerItem = rowHeight / itemsPerHeight;
            mThumbnailSize = Math.max(widthPerItem, heightPerItem);
            mViewSize = widthPerItem;
        }
    }

    private String getContentDescription(MediaRef mediaRef) {
        // Passes the 1-based position and the number of distinct refs to the string resource; a
        // ref not in the map gets a null description.
        return mAccessibilityPositions.containsKey(mediaRef) ? mContext
                .getString(R.string.photo_in_list_count,
                    mAccessibilityPositions.get(mediaRef),
                    mAccessibilityPositions.size())
            : null;
    }
}

/*
 * Binds photo rows from a cursor into square grid cells and manages their image loading over the
 * host's lifecycle. The thumbnail edge length is computed once from the screen size and dimension
 * resources. That size is used both to request a cropped, resized URL and to size each cell's
 * image. Views that received an image are kept in a set, which onStop and onResume walk to pause
 * and restart their image views. A recycler listener on the grid drops a view from that set and
 * clears its request when the view is scrapped. An optional listener is told the cursor position
 * of every bound row.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.RemoteImageRequest;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.views.AlbumGridItemView;
import com.google.android.apps.plus.views.EsImageView;

import java.util.HashSet;
import java.util.Iterator;

public class AlbumViewAdapter extends EsCursorAdapter {
    /**
     * Edge length in pixels of the square thumbnail; zero until calculateThumbnailSize fills it in
     * from the constructor.
     */
    private int mThumbnailSize;

    /**
     * Views currently showing a photo: added in bindView, removed when the grid moves them to its
     * scrap heap.
     */
    private final HashSet<View> mViews = new HashSet<View>();
    private ViewUseListener mViewUseListener;

    public AlbumViewAdapter(Context context, Cursor cursor,
            EsAccount account, AbsListView gridView) {
        super(context, cursor);

        calculateThumbnailSize(context);

        // Registered on the grid so a scrapped view stops its image request and no longer receives
        // onStop or onResume calls.
        gridView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                EsImageView albumPhoto = (EsImageView) view.findViewById(R.id.album_view_photo);
                if (albumPhoto != null) {
                    albumPhoto.setRequest(null);
                }

                mViews.remove(view);
            }
        });

    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        int cursorPosition = cursor.getPosition();
        // The position is made one-based, so the first row of a 20-row cursor reads as 1 of 20.
        view.setContentDescription(context.getString(R.string.photo_in_list_count,
                cursorPosition + 1,
                cursor.getCount()));

        AlbumGridItemView albumPhoto = (AlbumGridItemView) view.findViewById(R.id.album_view_photo);

        // Set data on the photo view
        if (!cursor.isNull(12)) {
            // Only rows with a value in column 12 get an image; other rows clear any request left
            // from an earlier binding of this recycled view.
            long mPhotoId = cursor.getLong(11);
            String unsizedPhotoUrl = cursor.getString(12);
            // The URL asks for a crop at the thumbnail size, and the same size is passed to the
            // request and the view so all three agree.
            String photoUrl = ImageUtils.getCroppedAndResizedUrl(mThumbnailSize, unsizedPhotoUrl);
            MediaRef ref = new MediaRef(
                    null, mPhotoId, photoUrl, null, MediaRef.MediaType.IMAGE);

            albumPhoto.setThumbnailSize(mThumbnailSize, mThumbnailSize);
            ImageRequest imageRequest = new RemoteImageRequest(ref, mThumbnailSize, mThumbnailSize);
            albumPhoto.setRequest(imageRequest);

            // Set the counts if any
            final int plusOneCount = cursor.isNull(5)
                    ? 0
                    : cursor.getInt(5);
            // Zero and a null column both clear the badge by passing null instead of showing 0;
            // the comment count below follows the same rule.
            if (plusOneCount > 0) {
                albumPhoto.setPlusOneCount(plusOneCount);
            } else {
                albumPhoto.setPlusOneCount(null);
            }

            final int commentCount = cursor.isNull(3)
                    ? 0
                    : cursor.getInt(3);
            if (commentCount > 0) {
                albumPhoto.setCommentCount(commentCount);
            } else {
                albumPhoto.setCommentCount(null);
            }

            // Set the notification flag
            albumPhoto.setNotification(!cursor.isNull(13));

            // Set whether the item is a video
            albumPhoto.setIsVideo(!cursor.isNull(14));

            // Recording the view lets onStop and onResume reach its image view later.
            if (!mViews.contains(view)) {
                mViews.add(view);
            }
        } else {
            // A recycled view may still carry an earlier row's request, so it is cleared here.
            albumPhoto.setRequest(null);
        }

        // Let the ViewUseListener know we've used this view.
        if (mViewUseListener != null && cursorPosition < getCount()) {
            // Reached only when a listener is set and the position is below getCount().
            mViewUseListener.onViewUsed(cursorPosition);
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(
                R.layout.album_grid_view_item, null);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Set the image view off on the children.
        final Iterator<View> viewIterator = mViews.iterator();
        // Only views still in the set are paused; recycled ones were already removed by the
        // recycler listener.
        while (viewIterator.hasNext()) {
            EsImageView albumPhoto =
                    (EsImageView) viewIterator.next().findViewById(R.id.album_view_photo);
            if (albumPhoto != null) {
                albumPhoto.onStop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set the image view on the children.
        final Iterator<View> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            EsImageView albumPhoto =
                    (EsImageView) viewIterator.next().findViewById(R.id.album_view_photo);
            if (albumPhoto != null) {
                albumPhoto.onResume();
                // Invalidation makes each view redraw once its image view has resumed.
                albumPhoto.invalidate();
            }
        }
    }

    /**
     * Callback told of each cursor position bound in bindView.
     */
    public static interface ViewUseListener {
        public void onViewUsed(int cursorPosition);
    }


    public void setViewUseListener(ViewUseListener listener) {
        mViewUseListener = listener;
    }

    /**
     * Computes only while the size is still zero, so a repeat call keeps the first value.
     */
    private void calculateThumbnailSize(Context context) {
        if (mThumbnailSize == 0) {
            Resources res = context.getResources();
            int minThumbnailSize = res.getDimensionPixelOffset(R.dimen.album_photo_width);
            int minSpacing = res.getDimensionPixelOffset(R.dimen.album_grid_vertical_spacing);

            // Example with a 480x800 screen, a 100 px minimum width and 4 px spacing: width gives
            // 4 raw columns, 480 - 3*4 = 468, still 4 columns, so 117; height gives 8 raw, 800 -
            // 7*4 = 772, 7 columns, so 110; the result is max(117, 110) = 117.
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            int usableWidth = metrics.widthPixels;
            int usableHeight = metrics.heightPixels;
            // calculate how many columns we could use for the device's width
            int horizColumnsRaw = (usableWidth) / minThumbnailSize;
            // calculate how much available space we'd have if we ignored the white space
            // between columns
            usableWidth -= (horizColumnsRaw - 1) * minSpacing;
            // calculate how many columns fit within the adjusted usable space
            int horizColumnsWithPadding = usableWidth / minThumbnailSize;
            // now calculate the size of the square thumbnail.
            int sizeUsingWidth = usableWidth / horizColumnsWithPadding;

            // repeat the same calculations with the height to figure out what
            // size thumbnail would give a square image given the device's height.
            int vertColumnsRaw = usableHeight / minThumbnailSize;
            // Spacing is subtracted once per gap between the raw columns, which can lower the
            // count that fits, as 8 drops to 7 in the example.
            usableHeight -= (vertColumnsRaw - 1) * minSpacing;
            int verColumnsWithPadding = usableHeight / minThumbnailSize;
            int sizeUsingHeight = usableHeight / verColumnsWithPadding;

            // choose the larger of the two calculations and use that as the size
            // of the square thumbnail.
            mThumbnailSize = Math.max(sizeUsingWidth, sizeUsingHeight);
        }
    }
}

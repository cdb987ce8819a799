/*
 * Renders a stream card whose hero is an album strip: a ColumnGridView holding one
 * ImageResourceView per album item, with the album name and a media-count line drawn on a
 * background band below it. initHero reads the serialized album from the cursor, sizes every image
 * and the strip, and builds the views and the adapter. createHero then records where the strip
 * starts, builds the text layouts and registers the clickable text area. onLayout places the strip
 * at that position and drawHero paints the band and text. Taps on an image or on the text area
 * open the one-up photo view through the stream media listener, and onRecycle drops all per-album
 * state.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbEmbedAlbum;
import com.google.android.apps.plus.content.DbEmbedMedia;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;

public class AlbumCardViewGroup extends UpdateCardViewGroup implements View.OnClickListener {
    /**
     * Y coordinate of the strip inside the card, set by createHero; -1 means not yet placed, and
     * onLayout then skips laying the strip out.
     */
    protected int mHeroTop;
    protected DbEmbedAlbum mDbEmbedAlbum;
    protected ColumnGridView mScrollView;
    protected ListAdapter mAlbumAdapter;
    /**
     * mMediaRefs, mImageResourceViews, mRequestedWidths and mRequestedHeights are parallel arrays
     * with one slot per album item, all sized by initHero from the album's media count.
     */
    protected MediaRef[] mMediaRefs;
    protected ImageResourceView[] mImageResourceViews;
    protected int[] mRequestedWidths;
    protected int[] mRequestedHeights;
    /**
     * Height of the strip, equal to the common row height computed in initHero; while it is 0,
     * onLayout does not place the strip.
     */
    protected int mScrollViewHeight;

    protected StaticLayout mAlbumNameLayout;
    protected ClickableRect mAlbumNameClickRect;
    protected StaticLayout mMediaCountLayout;

    public AlbumCardViewGroup(Context context) {
        this(context, null);
    }

    public AlbumCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mHeroTop = -1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The strip is a child that the card does not size through its normal flow, so it is
        // measured and placed by hand here; this relies on initHero and createHero having run
        // first.
        if (mScrollView != null && mHeroTop != -1 && mScrollViewHeight != 0) {
            View view = mScrollView;
            // The strip spans the card width minus its left and right border padding and is
            // exactly mScrollViewHeight tall.
            int expandWidth = mWidthDimension - sStaticData.leftBorderPadding
                    - sStaticData.rightBorderPadding;
            view.measure(MeasureSpec.makeMeasureSpec(expandWidth,
                    MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mScrollViewHeight,
                    MeasureSpec.EXACTLY));
            view.layout(sStaticData.leftBorderPadding, mHeroTop,
                    sStaticData.leftBorderPadding + expandWidth,
                    mHeroTop + mScrollViewHeight);
        }
    }

    @Override
    public void onRecycle() {
        // Listeners are cleared and each image view is recycled before the base class recycles;
        // every per-album reference is then dropped and mHeroTop and mScrollViewHeight go back to
        // their unplaced values, so the card can be bound to another row.
        for (int i = 0; i < mImageResourceViews.length; i++) {
            mImageResourceViews[i].setOnClickListener(null);
            mImageResourceViews[i].onRecycle();
        }
        super.onRecycle();
        // Release references.
        mDbEmbedAlbum = null;
        mScrollView = null;
        mAlbumAdapter = null;
        mImageResourceViews = null;
        mMediaRefs = null;
        mRequestedWidths = null;
        mRequestedHeights = null;
        mAlbumNameClickRect = null;
        mAlbumNameLayout = null;
        mMediaCountLayout = null;
        mHeroTop = -1;
        mScrollViewHeight = 0;
    }

    @Override
    protected final boolean hasHero() {
        return true;
    }

    @Override
    protected final void initHero(Cursor cursor, StreamLayoutInfo info, int maxSpan) {
        // Column 30 of the stream cursor holds the serialized album, and its media count sizes
        // every per-item array below.
        byte[] blob = cursor.getBlob(30);
        mDbEmbedAlbum = DbEmbedAlbum.deserialize(blob);
        int count = mDbEmbedAlbum.getMediaCount();

        mMediaRefs = new MediaRef[count];
        mRequestedWidths = new int[count];
        mRequestedHeights = new int[count];

        // Find the height of the tallest image.
        int maxHeight = Integer.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            DbEmbedMedia media = mDbEmbedAlbum.getPhoto(i);
            int h = media.getHeight();
            if (h > maxHeight) {
                maxHeight = h;
            }
        }

        // Scale down so the tallest image fits within the larger stream dimension.
        int maxAvailableHeight = Math.max(info.streamHeight, info.streamWidth);
        float scale;
        // The scale only ever shrinks: if the tallest image fits, it stays 1. Example: a 1080x1920
        // stream gives a limit of 1920, so a tallest height of 3000 gives scale 0.64, which is
        // later applied to every item's width and height.
        if (maxHeight > maxAvailableHeight) {
            scale = (maxAvailableHeight * 1.0f) / maxHeight;
        } else {
            scale = 1.0f;
        }

        // Get the max width, this is used to determine the number of columns to use.
        // Also we keep track of the height of the max width so we can set the scroll view height
        // or scale the images as necessary.
        int sumWidth = 0;
        int maxWidth = Integer.MIN_VALUE;
        int maxWidthHeight = 0;
        for (int i = 0; i < count; i++) {
            DbEmbedMedia media = mDbEmbedAlbum.getPhoto(i);
            int width = (int) (scale * media.getWidth());
            sumWidth += width;
            if (width > maxWidth) {
                maxWidth = width;
                maxWidthHeight = (int) (scale * media.getHeight());
            }
            // Videos carry a Uri parsed from their video URL; other media pass null.
            mMediaRefs[i] = new MediaRef(media.getOwnerId(), media.getPhotoId(),
                    media.getImageUrl(), media.isVideo() ? Uri.parse(media.getVideoUrl()) : null,
                    media.getMediaType());
        }

        // The span is derived from the sum of all the widths, limited by the number of
        // images and the maximum span.
        mSpan = Math.min(info.getNumberOfColumnsForWidth((int) (sumWidth * 0.9f)),
                Math.min(maxSpan, count));
        // The mSpan set just above is the smallest of three values: the column count for 90% of
        // the summed width, maxSpan and the item count. An album therefore never spans more
        // columns than it has items. The usable strip width is 90% of the width that span gives.
        int availableWidth = (int) (getAvailableWidth(info, mSpan) * 0.9f);

        // The available width is determined by the width of the cards and the number of
        // columns to use and not by the width of the individual images.
        // In case the widest image is larger than the available width, scale its height
        // down; all the other images are then limited to that height.
        if (maxWidth > availableWidth) {
            // Scale down the image.
            float widthScale = (availableWidth * 1.0f) / maxWidth;
            // Example, with scale 0.64: items of 4000x3000 and 2000x3000 scale to widths 2560 and
            // 1280, so maxWidth is 2560 and maxWidthHeight is 1920. If availableWidth came to 900,
            // widthScale is 900/2560 and maxWidthHeight becomes 675.
            maxWidthHeight = (int) (widthScale * maxWidthHeight);
        }

        // Set the image resource view sizes
        for (int i = 0; i < count; i++) {
            DbEmbedMedia media = mDbEmbedAlbum.getPhoto(i);
            int w = (int) (scale * media.getWidth());
            int h = (int) (scale * media.getHeight());

            // Items taller than the common height are shrunk with their aspect ratio kept, and
            // shorter ones keep their size. In the example both become 675 tall, at widths 900 and
            // 450. With no items at all, maxWidthHeight stays 0 and so does the strip height.
            if(h > maxWidthHeight) {
                w = (int) (((w * 1.0f) * maxWidthHeight) / h);
                h = maxWidthHeight;
            }

            mRequestedWidths[i] = w;
            mRequestedHeights[i] = h;
        }
        // createHero and drawHero both place the text band directly below this height.
        mScrollViewHeight = maxWidthHeight;

        // The adapter hands out the views built below by position and ignores convertView, so each
        // item keeps its own view, padding and position tag.
        mAlbumAdapter = new BaseAdapter() {
            @Override
            public final int getCount() {
                return mDbEmbedAlbum.getMediaCount();
            }

            @Override
            public final Object getItem(int position) {
                return null;
            }

            @Override
            public final long getItemId(int position) {
                return position;
            }

            @Override
            public final View getView(int position, View convertView, ViewGroup parent) {
                ImageResourceView view = null;
                if (mImageResourceViews != null
                        && mImageResourceViews.length > position
                        && mMediaRefs != null
                        && mMediaRefs.length > position) {
                    view = mImageResourceViews[position];
                    // An image gets this card as its click listener only when some listener exists
                    // and that item reports itself clickable; onClick then decides which listener
                    // receives the tap.
                    View.OnClickListener clickListener = (mOnClickListener != null
                            || mStreamMediaClickListener != null)
                            && mDbEmbedAlbum != null
                            && mDbEmbedAlbum.getMediaCount() > position
                            && mDbEmbedAlbum.getPhoto(position).isClickable()
                            ? AlbumCardViewGroup.this : null;
                    view.setOnClickListener(clickListener);
                    view.setMediaRef(mMediaRefs[position]);
                }
                return view;
            }
        };

        Context context = getContext();
        mImageResourceViews = new ImageResourceView[count];
        for (int i = 0; i < count; i++) {
            mImageResourceViews[i] = new ImageResourceView(context);
            // Every view gets left, top and bottom padding, but only the last one also gets right
            // padding, so neighbouring images are separated by a single padding width.
            mImageResourceViews[i].setPadding(sStaticData.albumImagePadding,
                    sStaticData.albumImagePadding,
                    i == mImageResourceViews.length - 1 ? sStaticData.albumImagePadding : 0,
                    sStaticData.albumImagePadding);
            mImageResourceViews[i].setSizeCategory(3);
            if (mImageResourceViews.length == 1) {
                mImageResourceViews[i].setScaleMode(1);
                mImageResourceViews[i].setZoomBias(0.5f);
            } else {
                mImageResourceViews[i].setScaleMode(0);
            }
            mImageResourceViews[i].setFadeIn(true);
            mImageResourceViews[i].setClickable(true);
            mImageResourceViews[i].setResourceLoadingDrawable(
                    sStaticData.albumResourceLoadingDrawable);
            mImageResourceViews[i].setTag(i); // Store the position where the view was used

            // Each view spans one column, with the width computed for it in the sizing pass.
            ColumnGridView.LayoutParams lp =
                    new ColumnGridView.LayoutParams(1, mRequestedWidths[i]);
            mImageResourceViews[i].setLayoutParams(lp);
        }

        // initHero can run again on a rebind, so any earlier strip is removed before the new one
        // is added, leaving a single strip child.
        if (mScrollView != null) {
            removeView(mScrollView);
        }
        mScrollView = new ColumnGridView(context);
        mScrollView.setColumnCount(1);
        mScrollView.setOrientation(1);
        mScrollView.setBackgroundResource(R.color.riviera_album_background);
        mScrollView.setAdapter(mAlbumAdapter);
        // Views moved to the grid's scrap heap are recycled if they implement Recyclable.
        mScrollView.setRecyclerListener(new ColumnGridView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view instanceof Recyclable) {
                    ((Recyclable) view).onRecycle();
                }
            }
        });
        addView(mScrollView);
    }

    @Override
    protected final int createHero(int x, int y, int hotWidth) {
        int hotBottom;

        // onLayout places the strip at this y.
        mHeroTop = y;
        // Size the scroll view to the hero width and the computed scroll view height.
        mScrollView.setLayoutParams(new ViewGroup.LayoutParams(hotWidth, mScrollViewHeight));
        // This starts right below the hero image
        hotBottom = y + mScrollViewHeight; // with some padding.

        // Compute the position for the media title and metadata.
        hotBottom += sStaticData.defaultPadding;

        int totalHorizontalPadding = sStaticData.defaultPadding * 2; // right + left
        // Text is inset by defaultPadding on both sides.
        int textWidth = hotWidth - totalHorizontalPadding;

        // Compute album name.
        String text = mDbEmbedAlbum.getAlbumName();
        if (!TextUtils.isEmpty(text)) {
            TextPaint paint = TextFactory.getTextPaint(getContext(), 1);
            mAlbumNameLayout = TextPaintUtils.createConstrainedStaticLayout(paint, text,
                    textWidth, sStaticData.mediaTitleMaxLines);
            hotBottom += mAlbumNameLayout.getHeight() + sStaticData.defaultPadding;
        }

        // Add the text boxes
        Context context = getContext();
        // The count line uses getReportedMediaCount, not the getMediaCount that sizes the strip.
        String countText = context.getString(R.string.riviera_album_media_count,
                mDbEmbedAlbum.getReportedMediaCount());
        TextPaint paint = TextFactory.getTextPaint(context, 2);
        mMediaCountLayout = TextPaintUtils.createConstrainedStaticLayout(paint, countText,
                textWidth, sStaticData.mediaMetaDataMaxLines);
        hotBottom += mMediaCountLayout.getHeight() + sStaticData.defaultPadding;

        // Compute clickable items.
        removeClickableItem(mAlbumNameClickRect);
        // The previous rect was removed just above, so repeated createHero calls do not stack
        // rects. The new rect covers the whole text area from y + mScrollViewHeight down to
        // hotBottom and is added only when the first item is clickable.
        boolean clickable = mDbEmbedAlbum != null && mDbEmbedAlbum.getMediaCount() > 0
                && mDbEmbedAlbum.getPhoto(0).isClickable();

        if (clickable) {
            mAlbumNameClickRect = new ClickableRect(x, y + mScrollViewHeight,
                    hotWidth, hotBottom - (y + mScrollViewHeight),
                    this, text);
            addClickableItem(mAlbumNameClickRect);
        }

        return hotBottom;
    }

    @Override
    protected final int drawHero(Canvas canvas, int x, int y, int hotWidth) {
        // Drawing starts below the strip, which draws itself as a child view.
        y += mScrollViewHeight;
        // Prepare background color for the album name and media count.
        sStaticData.drawRect.set(x, y,
                x + hotWidth,
                y + sStaticData.defaultPadding * 2
                        + mMediaCountLayout.getHeight());
        // The band's height mirrors createHero's text area: the count height plus two paddings,
        // plus the name height and one more padding when a name exists.
        if (mAlbumNameLayout != null) {
            sStaticData.drawRect.bottom += mAlbumNameLayout.getHeight() +
                    sStaticData.defaultPadding;
        }

        canvas.drawRect(sStaticData.drawRect, sStaticData.mediaPaint);

        // Highlight the pressed item.
        if (mAlbumNameClickRect != null && mAlbumNameClickRect.isClicked()
                && (isPressed() || isFocused())) {
            // The pressed background fills the whole band only while the album-name rect is the
            // clicked item and the card is pressed or focused.
            sStaticData.pressedStateBackground.setBounds(sStaticData.drawRect);
            sStaticData.pressedStateBackground.draw(canvas);
        }

        int bottom;
        x += sStaticData.defaultPadding;
        y += sStaticData.defaultPadding;

        if (mAlbumNameLayout != null) {
            // StaticLayout draws at the canvas origin, so each layout is drawn inside a translate
            // that is undone right after, leaving the canvas as the caller passed it.
            canvas.translate(x, y);
            mAlbumNameLayout.draw(canvas);
            canvas.translate(-x, -y);
            y += mAlbumNameLayout.getHeight() + sStaticData.defaultPadding;
        }

        // Draw the media count.
        canvas.translate(x, y);
        mMediaCountLayout.draw(canvas);
        canvas.translate(-x, -y);
        y += mMediaCountLayout.getHeight() + sStaticData.defaultPadding;

        // Compute the cell bottom.
        bottom = y;

        // For the same y and layouts this equals the bottom that createHero returned.
        return bottom;
    }

    @Override
    public final Intent getOneUpIntent(boolean withKeyboard) {
        Intent intent = super.getOneUpIntent(withKeyboard);
        // Extras describe the first item only: its requested size when both values are positive,
        // its MediaRef together with is_album, and its album id when that is not empty. A null
        // intent from the base class is returned untouched.
        if (intent != null && mDbEmbedAlbum != null && mDbEmbedAlbum.getMediaCount() > 0) {
            DbEmbedMedia media = mDbEmbedAlbum.getPhoto(0);
            if (mRequestedWidths != null && mRequestedWidths.length > 0
                    && mRequestedWidths[0] > 0 && mRequestedHeights != null
                    && mRequestedHeights.length > 0 && mRequestedHeights[0] > 0) {
                intent.putExtra("photo_width", mRequestedWidths[0]);
                intent.putExtra("photo_height", mRequestedHeights[0]);
            }
            if (mMediaRefs != null && mMediaRefs.length > 0) {
                intent.putExtra("photo_ref", mMediaRefs[0]);
                intent.putExtra("is_album", true);
            }
            String albumId = media.getAlbumId();
            if (!TextUtils.isEmpty(albumId)) {
                intent.putExtra("album_id", albumId);
            }
        }
        return intent;
    }

    @Override
    public void onClick(View view) {
        ImageResourceView imageResourceView = (ImageResourceView) view;
        // With a media listener set, the tapped item opens in one-up, found through the index tag
        // set in initHero; otherwise the tap is reported as a click on the whole card.
        if (mStreamMediaClickListener != null
                && mDbEmbedAlbum != null
                && mMediaRefs != null) {
            // Use the tag to get the index of the photo that was clicked.
            int index = (Integer) imageResourceView.getTag();
            goToPhotoOneUp(index);
        } else if (mOnClickListener != null) {
            mOnClickListener.onClick(this);
        }
    }

    @Override
    public final void onClickableRectClick(ClickableRect clickableItem) {
        // The album-name area opens the first item; any other rect goes to the base class.
        if (clickableItem == mAlbumNameClickRect && mDbEmbedAlbum != null) {
            goToPhotoOneUp(0);
        } else {
            super.onClickableRectClick(clickableItem);
        }
    }

    /**
     * mStreamMediaClickListener is null-checked here, so callers do not need to check it first.
     */
    private void goToPhotoOneUp(int index) {
        // The index is checked against the album's media count, and mMediaRefs has that same
        // length from initHero.
        if (mStreamMediaClickListener != null && mDbEmbedAlbum != null
                && mDbEmbedAlbum.getMediaCount() > index) {
            DbEmbedMedia media = mDbEmbedAlbum.getPhoto(index);
            if (media != null && mMediaRefs != null && mMediaRefs.length > 0) {
                mStreamMediaClickListener.onMediaClicked(media.getAlbumId(),
                        media.getOwnerId(), mMediaRefs[index], media.isVideo(), this,
                        mIsSquarePost);
            }
        }
    }
}

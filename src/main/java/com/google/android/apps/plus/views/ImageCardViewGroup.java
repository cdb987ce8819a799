/*
 * Draws a stream card whose hero is one embedded image or video thumbnail, scaled into a box
 * spanning one or more columns, with optional title, subtitle, description and subclass-supplied
 * content either stacked below the image or laid over its lower part. initHero must run first: it
 * reads the serialized embed from the cursor and fixes the media reference, column span and
 * desired box size. createHero then measures the text layouts, sizes the text area and registers
 * the hero click target. drawHero reuses all of these, fading the bitmap in once it has loaded.
 * bindResources and unbindResources pair the image request with this card, and onRecycle resets
 * every per-item field, including any pending fade frames.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbEmbedMedia;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.android.apps.plus.util.ThreadUtil;

public class ImageCardViewGroup extends UpdateCardViewGroup {

    /**
     * Embed parsed in initHero; the source of the media size, URLs, type flags, title and album id
     * used throughout.
     */
    protected DbEmbedMedia mDbEmbedMedia;
    /**
     * Built in initHero; while non-null, bindResources requests an image for it and hero clicks
     * pass it to the media listener.
     */
    protected MediaRef mMediaRef;
    /**
     * Hero click target, replaced on every createHero call and null when the embed is not
     * clickable or no listener is set.
     */
    protected ClickableRect mHeroClickableRect;

    protected Resource mImageResource;
    /**
     * Whole-bitmap source rectangle, filled on the first draw with a bitmap and kept until
     * onRecycle empties it.
     */
    protected Rect mSrcRect;
    /**
     * Where the bitmap lands inside the hero box, in hero-local coordinates; computed once on the
     * first draw with a bitmap and cached until recycled.
     */
    protected Rect mDestRect;
    /**
     * Text area in card coordinates. It grows downward below the image, or upward into the image
     * when the text is overlaid.
     */
    protected Rect mMediaAreaRect = new Rect();
    protected int mDesiredWidth;
    protected int mDesiredHeight;
    /**
     * Card y where the hero starts; the top of the click rectangle.
     */
    protected int mHeroTop;
    /**
     * Height divided by width of the media, e.g. 1280x720 gives 0.5625.
     */
    protected float mDesiredInverseAspectRatio = 1f;
    /**
     * Bitmap paint whose alpha the fade runnable ramps from 0 to 255.
     */
    protected final Paint mResizePaintWithAlpha = new Paint(Paint.FILTER_BITMAP_FLAG);
    protected Runnable mFadeRunnable;
    /**
     * Wall-clock milliseconds at which the fade reaches full alpha.
     */
    protected long mFadeEndTime;
    /**
     * When true, the next draw that finds a bitmap starts a fade; bindResources clears it if the
     * bitmap is already available, so such images appear at once.
     */
    protected boolean mFadeIn = true;

    protected StaticLayout mMediaTitleLayout;
    protected StaticLayout mSubtitleLayout;
    protected StaticLayout mDescriptionLayout;

    public ImageCardViewGroup(Context context) {
        this(context, null, 0);
    }

    public ImageCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCardViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mSrcRect = new Rect();
        mDestRect = new Rect();

        mResizePaintWithAlpha.setAlpha(255);
    }

    @Override
    public void bindResources() {
        super.bindResources();
        if (mMediaRef != null) {
            mImageResource = sStaticData.imageResourceManager.getMedia(mMediaRef, 3,
                    this);
            // A bitmap that is already present means nothing is loading, so no fade is run for it.
            mFadeIn = (mImageResource.getResource() == null);
        }
    }

    @Override
    public void unbindResources() {
        super.unbindResources();
        if (mImageResource != null) {
            // Unregistering stops the old image from notifying this card after it has been unbound
            // or recycled.
            mImageResource.unregister(this);
            mImageResource = null;
        }
    }

    @Override
    public void onRecycle() {
        super.onRecycle();

        mDbEmbedMedia = null;
        mMediaRef = null;
        mHeroClickableRect = null;
        mSrcRect.setEmpty();
        mDestRect.setEmpty();
        mMediaAreaRect.setEmpty();
        mDesiredWidth = 0;
        mDesiredHeight = 0;
        mHeroTop = 0;
        mDesiredInverseAspectRatio = 1f;

        // Pending fade frames are dropped so they stop changing the paint and invalidating a
        // recycled card.
        if (mFadeRunnable != null) {
            ThreadUtil.getUiThreadHandler().removeCallbacks(mFadeRunnable);
            mFadeRunnable = null;
        }
        mResizePaintWithAlpha.setAlpha(255);
        mFadeEndTime = 0;
        mFadeIn = true;

        mMediaTitleLayout = null;
        mSubtitleLayout = null;
        mDescriptionLayout = null;
    }

    @Override
    protected void initHero(Cursor cursor, StreamLayoutInfo layoutInfo, int maxColumns) {
        // Column 29 holds the serialized embed blob.
        final byte[] data = cursor.getBlob(29);
        mDbEmbedMedia = DbEmbedMedia.deserialize(data);
        int mediaWidth = mDbEmbedMedia.getWidth();
        int mediaHeight = mDbEmbedMedia.getHeight();
        // Fall back to a square of one column when the embed has no size.
        if (mediaWidth == 0 || mediaHeight == 0) {
            mediaWidth = mediaHeight = layoutInfo.columnWidth;
        }

        // Float division keeps the fraction; for 640x360 the ratio is 0.5625.
        mDesiredInverseAspectRatio = 1.0f * mediaHeight / mediaWidth;

        String mainImageUrl = mDbEmbedMedia.getImageUrl();
        int maxMediaWidth = Integer.MAX_VALUE;

        String videoUrl = mDbEmbedMedia.getVideoUrl();
        if (mDbEmbedMedia.isVideo()) {
            // Get a Youtube video thumbnail that is large enough.
            String youtubeThumbnailUrl = ImageUtils.rewriteYoutubeMediaUrl(videoUrl, mediaWidth,
                    mediaHeight);
            // When rewriting leaves the URL unchanged, the embed's own image URL and an unlimited
            // width cap are kept.
            if (!TextUtils.equals(videoUrl, youtubeThumbnailUrl)) {
                mainImageUrl = youtubeThumbnailUrl;
                maxMediaWidth = ImageUtils.getYoutubeMediaWidth(mediaWidth);
            }
        }

        // Only videos carry a playable URI in the media reference.
        Uri uri = mDbEmbedMedia.isVideo() ? Uri.parse(videoUrl) : null;
        mMediaRef = new MediaRef(mDbEmbedMedia.getOwnerId(), mDbEmbedMedia.getPhotoId(),
                mainImageUrl, uri, mDbEmbedMedia.getMediaType());

        // Capping at the thumbnail width keeps the card from spanning more columns than the
        // thumbnail can fill.
        mediaWidth = Math.min(mediaWidth, maxMediaWidth);

        // Span is the column count the media width needs, capped at maxColumns; width comes from
        // that span, and height from the ratio.
        mSpan = Math.min(maxColumns, layoutInfo.getNumberOfColumnsForWidth(mediaWidth));
        mDesiredWidth = getAvailableWidth(layoutInfo, mSpan);
        mDesiredHeight = (int)(mDesiredInverseAspectRatio * mDesiredWidth);
        int maximumImageHeight = Math.max(layoutInfo.streamHeight, layoutInfo.streamWidth);
        // Very tall media are clamped to the larger stream dimension, then width is recomputed to
        // keep the ratio: ratio 3.0 at width 600 wants 1800; with a 1280 limit this gives
        // 1280x426.
        if (mDesiredHeight > maximumImageHeight) {
            mDesiredHeight = maximumImageHeight;
            mDesiredWidth = (int)(mDesiredHeight / mDesiredInverseAspectRatio);
        }
    }

    @Override
    protected final boolean hasHero() {
        return true;
    }

    @Override
    protected final int createHero(int x, int y, int maxWidth) {
        // Dropping the previous target keeps repeated layout passes from registering duplicates.
        if (mHeroClickableRect != null) {
            removeClickableItem(mHeroClickableRect);
        }

        mHeroTop = y;

        // The height of the hero, prepare the hero's bounding rect.
        y += mDesiredHeight;
        // The text area starts as a zero-height rectangle along the image's bottom edge; each
        // spacing and layout step below grows it.
        mMediaAreaRect.set(x, y, x + maxWidth, y);

        // Create the layouts for our title, subtitle, description and
        // type-specific custom layout.
        final int layoutWidth = maxWidth - sStaticData.defaultPadding * 2;
        final boolean hasTitle = !TextUtils.isEmpty(getTitle());
        final boolean hasDescription = !TextUtils.isEmpty(getDescription());
        final boolean hasSubtitle = !TextUtils.isEmpty(getSubtitle());
        final boolean hasCustomLayout = hasCustomLayout();

        if (hasTitle) {
            y = addSpacing(y, sStaticData.defaultPadding);

            final String title = getTitle();
            if (!TextUtils.isEmpty(title)) {
                mMediaTitleLayout = TextPaintUtils.createConstrainedStaticLayout(
                        TextFactory.getTextPaint(getContext(), 1),
                        title, layoutWidth, sStaticData.mediaTitleMaxLines);
                final int layoutHeight = mMediaTitleLayout.getHeight();

                // Overlaid text rises into the image and leaves the card height unchanged;
                // otherwise it is added below and y advances.
                if (shouldOverlayMedia()) {
                    mMediaAreaRect.top -= layoutHeight;
                } else {
                    mMediaAreaRect.bottom += layoutHeight;
                    y += layoutHeight;
                }
            }
        }

        if (hasSubtitle || hasDescription) {
            y = addSpacing(y, sStaticData.defaultPadding);

            final String subtitle = getSubtitle();
            if (!TextUtils.isEmpty(subtitle)) {
                mSubtitleLayout = TextPaintUtils.createConstrainedStaticLayout(
                        TextFactory.getTextPaint(getContext(), 8),
                        subtitle, layoutWidth, sStaticData.mediaMetaDataMaxLines);
                final int layoutHeight = mSubtitleLayout.getHeight();

                if (shouldOverlayMedia()) {
                    mMediaAreaRect.top -= layoutHeight;
                } else {
                    mMediaAreaRect.bottom += layoutHeight;
                    y += layoutHeight;
                }
            }

            final String description = getDescription();
            if (!TextUtils.isEmpty(description)) {
                mDescriptionLayout = TextPaintUtils.createConstrainedStaticLayout(
                        TextFactory.getTextPaint(getContext(), 2),
                        description, layoutWidth, sStaticData.mediaMetaDataMaxLines);
                final int layoutHeight = mDescriptionLayout.getHeight();

                if (shouldOverlayMedia()) {
                    mMediaAreaRect.top -= layoutHeight;
                } else {
                    mMediaAreaRect.bottom += layoutHeight;
                    y += layoutHeight;
                }
            }
        }

        if (hasCustomLayout) {
            // This padding choice has to match the one in drawHero, or the custom content would be
            // drawn off its measured position.
            final int padding = ((hasSubtitle || hasDescription) ?
                    sStaticData.mediaMetaDataPadding : sStaticData.defaultPadding);
            y = addSpacing(y, padding);

            final Context context = getContext();
            // createCustomLayout returns its new bottom, so the difference is the height it takes.
            final int layoutHeight = createCustomLayout(context, x, y, maxWidth) - y;

            if (shouldOverlayMedia()) {
                mMediaAreaRect.top -= layoutHeight;
            } else {
                mMediaAreaRect.bottom += layoutHeight;
                y += layoutHeight;
            }
        }

        // Trailing padding closes the text area only when it holds any content.
        if (hasTitle || hasSubtitle || hasDescription || hasCustomLayout) {
            y = addSpacing(y, sStaticData.defaultPadding);
        }

        // also add a clickable target for the hero
        if ((mStreamMediaClickListener != null || mOnClickListener != null)
                && mDbEmbedMedia != null) {
            if (mDbEmbedMedia.isClickable()) {
                mHeroClickableRect = new ClickableRect(
                        0, mHeroTop, mDesiredWidth, y - mHeroTop, this,
                        getResources().getString(R.string.riviera_media_content_description));
                addClickableItem(mHeroClickableRect);
            }
        }
        // Bottom of the hero, including any text placed below the image.
        return y;
    }

    /**
     * With overlay, spacing only raises the area's top and y stays put; otherwise it extends the
     * bottom and advances y by the same amount.
     */
    private int addSpacing(int y, int spacing) {
        if (shouldOverlayMedia()) {
            mMediaAreaRect.top -= spacing;
        } else {
            mMediaAreaRect.bottom += spacing;
            y += spacing;
        }
        return y;
    }

    /**
     * Returns true if this card has a type specific layout.
     */
    protected boolean hasCustomLayout() {
        // Base cards have no custom content, so no custom spacing is measured or drawn.
        return false;
    }

    @Override
    protected final int drawHero(Canvas canvas, int x, int y, int maxWidth) {
        // Null until the image has loaded; the image box is then left undrawn but the text area
        // still is.
        Bitmap resource = mImageResource == null ? null : (Bitmap) mImageResource.getResource();
        if (resource != null) {
            if (mFadeIn && mFadeIn) {
                // The first draw with a bitmap starts a 250 ms fade from transparent.
                mResizePaintWithAlpha.setAlpha(0);
                mFadeEndTime = System.currentTimeMillis() + 250L;
                mFadeIn = false;

                // Cancelling an earlier runnable keeps two fades from driving the same paint.
                if (mFadeRunnable != null) {
                    ThreadUtil.getUiThreadHandler().removeCallbacks(mFadeRunnable);
                }

                mFadeRunnable = new Runnable() {
                    @Override
                    public final void run() {
                        final long now = System.currentTimeMillis();
                        // Alpha grows linearly with elapsed time: 125 ms before the end gives 255
                        // - 127 = 128; after the end it is clamped to 255 and reposting stops,
                        // otherwise the next frame runs 16 ms later.
                        int alpha = (int) ((255L - ((mFadeEndTime - now) * 255L
                                / 250L)));
                        if (alpha > 255) {
                            alpha = 255;
                        }
                        mResizePaintWithAlpha.setAlpha(alpha);
                        invalidate();
                        if (alpha != 255) {
                            ThreadUtil.getUiThreadHandler().postDelayed(this, 16);
                        }
                    }
                };
                ThreadUtil.getUiThreadHandler().post(mFadeRunnable);
            }

            int bitmapWidth = resource.getWidth();
            int bitmapHeight = resource.getHeight();

            float bitmapAspectRatio = 1f * bitmapHeight / bitmapWidth;

            if (mSrcRect.isEmpty()) {
                mSrcRect.set(0, 0, bitmapWidth, bitmapHeight);
            }

            // Within 0.01 of the desired ratio, the bitmap is stretched to fill the whole box with
            // no matte.
            final boolean bitmapExactDim = Math.abs(mDesiredInverseAspectRatio
                    - bitmapAspectRatio) < 0.01f;

            if (mDestRect.isEmpty()) {
                if (bitmapExactDim) {
                    mDestRect.set(0, 0, maxWidth, mDesiredHeight);
                } else {
                    int left = 0, top = 0, bottom, right;
                    int desiredWidth = maxWidth;
                    // First try fitting the bitmap to the full width and padding the height.
                    int desiredHeight = (int) (bitmapAspectRatio * desiredWidth);
                    if (mDbEmbedMedia != null && mDbEmbedMedia.isVideo()) {
                        // A video wider than tall is always fitted to the width and centered
                        // vertically; box 400x300 with ratio 0.5625 gives height 225, top 37, dest
                        // (0,37,400,262). If the bitmap is relatively taller than the box, top
                        // goes negative and the clip crops the overflow.
                        if (bitmapAspectRatio < 1.0) {
                            // For wide video, scale the width to fit the column and pad the height.
                            top = (mDesiredHeight - desiredHeight) / 2;
                            bottom = top + desiredHeight;
                            right = left + desiredWidth;
                            mDestRect.set(left, top, right, bottom);
                        } else {
                            // For tall videos, if scaling the width to fit the column and padding
                            // the height doesn't work, scale the height and pad the width.
                            if (desiredHeight <= mDesiredHeight) {
                                top = (mDesiredHeight - desiredHeight) / 2;
                                bottom = top + desiredHeight;
                                right = left + desiredWidth;
                            } else {
                                desiredHeight = mDesiredHeight;
                                desiredWidth = (int) (mDesiredHeight / bitmapAspectRatio);
                                left = (maxWidth - desiredWidth) / 2;
                                bottom = top + desiredHeight;
                                right = left + desiredWidth;
                            }
                            mDestRect.set(left, top, right, bottom);
                        }
                    } else {
                        // For other media, scale the width to fit the column and pad the height,
                        // unless that doesn't work, then scale the height and pad the width.
                        if (desiredHeight <= mDesiredHeight) {
                            top = (mDesiredHeight - desiredHeight) / 2;
                            bottom = top + desiredHeight;
                            right = left + desiredWidth;
                        } else {
                            desiredHeight = mDesiredHeight;
                            desiredWidth = (int) (mDesiredHeight / bitmapAspectRatio);
                            left = (maxWidth - desiredWidth) / 2;
                            bottom = top + desiredHeight;
                            right = left + desiredWidth;
                        }
                        mDestRect.set(left, top, right, bottom);
                    }
                }
            }

            // Clipping to the hero box and translating to its corner lets the dest rect and mattes
            // use hero-local coordinates.
            canvas.save();
            canvas.clipRect(x, y, x + maxWidth, y + mDesiredHeight);
            canvas.translate(x, y);

            if (!bitmapExactDim) {
                // A bitmap shorter than the box gets bands above and below it; otherwise it gets
                // bands left and right, both filled with the media paint.
                boolean drawHorizontalMatte = mDestRect.height() < mDesiredHeight;

                sStaticData.drawRect.set(0, 0, drawHorizontalMatte ?
                        maxWidth : mDestRect.left, drawHorizontalMatte ? mDestRect.top : mDesiredHeight);
                canvas.drawRect(sStaticData.drawRect, sStaticData.mediaPaint);

                sStaticData.drawRect.set(drawHorizontalMatte ?
                        0 : mDestRect.right, drawHorizontalMatte ? mDestRect.bottom : 0,
                                maxWidth, mDesiredHeight);
                canvas.drawRect(sStaticData.drawRect, sStaticData.mediaPaint);
            }

            canvas.drawBitmap(resource, mSrcRect, mDestRect, mResizePaintWithAlpha);

            Bitmap centerIcon = getCenterBitmap();
            // Album, video or panorama icon, centered in the hero box.
            if (centerIcon != null) {
                int left = (maxWidth - centerIcon.getWidth()) / 2;
                int top = (mDesiredHeight - centerIcon.getHeight()) / 2;
                canvas.drawBitmap(centerIcon, left, top, null);
            }

            canvas.restore();
        }

        // y moves past the image even when no bitmap was drawn, so text positions match those
        // measured in createHero.
        y += mDesiredHeight;

        // draw any extra layouts below the image
        if (mMediaTitleLayout != null || mSubtitleLayout != null || mDescriptionLayout != null
                || hasCustomLayout()) {
            final Paint paint;
            // Overlaid text starts inside the image, so y moves back up by the area's full height
            // and a translucent-style overlay paint is used.
            if (shouldOverlayMedia()) {
                paint = sStaticData.mediaOverlayPaint;
                y -= mMediaAreaRect.height();
            } else {
                paint = sStaticData.mediaPaint;
            }
            canvas.drawRect(mMediaAreaRect, paint);

            x += sStaticData.defaultPadding;
            // These padding offsets repeat the addSpacing steps of createHero: one before the
            // title, one before the subtitle and description group.
            y = drawLayout(canvas, mMediaTitleLayout, x,
                    mMediaTitleLayout == null ? y : y + sStaticData.defaultPadding);
            y = drawLayout(canvas, mSubtitleLayout, x,
                    (mSubtitleLayout == null && mDescriptionLayout == null) ? y :
                        y + sStaticData.defaultPadding);
            y = drawLayout(canvas, mDescriptionLayout, x, y);
            x -= sStaticData.defaultPadding;

            if (hasCustomLayout()) {
                // Same padding rule as in createHero.
                final int padding = (mSubtitleLayout == null && mDescriptionLayout == null) ?
                        sStaticData.defaultPadding : sStaticData.mediaMetaDataPadding;
                y = y + padding;
                y = drawCustomLayout(canvas, x, y, maxWidth);
            }

            if (mMediaTitleLayout != null || mSubtitleLayout != null
                    || mDescriptionLayout != null || hasCustomLayout()) {
                y += sStaticData.defaultPadding;
            }
        }

        // Draw the pressed state background image.
        if (mHeroClickableRect != null && mHeroClickableRect.isClicked()) {
            // The highlight covers only the hero target, and only while the view is pressed or
            // focused.
            if (isPressed() || isFocused()) {
                sStaticData.pressedStateBackground
                        .setBounds(mHeroClickableRect.getRect());
                sStaticData.pressedStateBackground.draw(canvas);
            }
        }

        return y;
    }

    @Override
    public final void onClickableRectClick(ClickableRect clickableItem) {
        // Hero clicks go to the media listener when embed and reference exist, else to the plain
        // click listener; any other target is passed to the superclass.
        boolean consumed = true;
        if (clickableItem == mHeroClickableRect) {
            if (mStreamMediaClickListener != null && mDbEmbedMedia != null && mMediaRef != null) {
                mStreamMediaClickListener.onMediaClicked(mDbEmbedMedia.getAlbumId(),
                        mDbEmbedMedia.getOwnerId(), mMediaRef, mDbEmbedMedia.isVideo(), this,
                        mIsSquarePost);
            } else if (mOnClickListener != null){
                mOnClickListener.onClick(this);
            }
        } else {
            consumed = false;
        }
        if (!consumed) {
            super.onClickableRectClick(clickableItem);
        }
    }

    /**
     * Translates to the layout's position, draws, then undoes the translation; returns top
     * advanced by the layout height, or unchanged for null.
     */
    private static int drawLayout(Canvas canvas, StaticLayout layout, int left, int top) {
        if (layout != null) {
            canvas.translate(left, top);
            layout.draw(canvas);
            canvas.translate(-left, -top);
            top += layout.getHeight();
        }
        return top;
    }

    @Override
    public final Intent getOneUpIntent(boolean showKeyboard) {
        // Adds the hero size, media reference, album flag and album id to the intent built by the
        // superclass, when there is one.
        Intent intent = super.getOneUpIntent(showKeyboard);
        if (intent != null && mDbEmbedMedia != null) {
            // Size extras are only added once initHero has produced a positive box.
            if (mDesiredWidth > 0 && mDesiredHeight > 0) {
                intent.putExtra("photo_width", mDesiredWidth);
                intent.putExtra("photo_height", mDesiredHeight);
            }
            if (mMediaRef != null) {
                intent.putExtra("photo_ref", mMediaRef);
                intent.putExtra("is_album", mDbEmbedMedia.isAlbum());
            }
            String albumId = mDbEmbedMedia.getAlbumId();
            if (!TextUtils.isEmpty(albumId)) {
                intent.putExtra("album_id", albumId);
            }
        }
        return intent;
    }

    protected Bitmap getCenterBitmap() {
        // Album takes precedence over video, and video over panorama; other media get no icon.
        return mDbEmbedMedia.isAlbum()
                ? sStaticData.albumBitmap
                : mDbEmbedMedia.isVideo()
                        ? sStaticData.videoBitmap
                        : mDbEmbedMedia.isPanorama()
                                ? sStaticData.panoramaBitmap : null;
    }

    /**
     * Returns this card's media title.
     */
    protected String getTitle() {
        return mDbEmbedMedia.getTitle();
    }

    /**
     * Returns this card's media subtitle.
     */
    protected String getSubtitle() {
        return null;
    }

    /**
     * Returns this card's media description.
     */
    protected String getDescription() {
        return null;
    }

    /**
     * Lays out this card's type specific content in the media area.
     * @param x Media location bounds.
     * @param y Media location bounds.
     * @param maxWidth Stream item width.
     * @return Return the new bottom y.
     */
    protected int createCustomLayout(Context context, int x, int y, int maxWidth) {
        // Default has no content and returns y, so it adds zero height.
        return y;
    }

    /**
     * Draws contents of this card's media location box.
     * @param maxWidth Stream item width.
     * @param x Media location bounds.
     * @param y Media location bounds.
     * @return Return the new bottom y.
     */
    protected int drawCustomLayout(Canvas canvas, int x, int y, int maxWidth) {
        // Default draws nothing and leaves y unchanged.
        return y;
    }

    private boolean shouldOverlayMedia() {
        // Overlay needs a hero at least the minimum overlay height that is square or portrait; the
        // 1.00001 bound tolerates float error for squares. 300x400 gives 0.75, so it overlays if
        // 400 is tall enough.
        return mDesiredHeight >= sStaticData.minimumOverlayMediaHeight
                && 1.0f * mDesiredWidth / mDesiredHeight < 1.00001f;
    }
}

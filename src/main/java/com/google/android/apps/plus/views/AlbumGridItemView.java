/*
 * Draws one thumbnail of an album grid at a fixed size, with overlays painted over the image: a
 * notification tag, a server dot, a centred video play icon, a bottom bar with +1 and comment
 * counts, and a selection highlight. Paints, bitmaps and dimensions are static. The first
 * constructor loads them once from application resources, and every instance shares them. Setters
 * store state, and most invalidate when the value changes, while onDraw reads it. Clearing the
 * image shows a placeholder background and starts a 250 ms timer, and whether that timer has
 * expired decides if the next image fades in.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.TextPaintUtils;

public class AlbumGridItemView extends EsImageView {
    /**
     * Bound to the main looper, so the fade timer runnable runs on the UI thread whatever thread
     * posts it.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private static Drawable sSelectedDrawable;
    /**
     * Guards initialize so the static resources are loaded only by the first instance created.
     */
    private static boolean sInitialized;

    private static TextPaint sCommentCountPaint;
    private static TextPaint sPlusOneCountPaint;
    private static Paint sInfoPaint;

    private static Bitmap sPlusOneImage;
    private static Bitmap sCommentImage;
    private static Bitmap sNotifyImage;
    private static Bitmap sVideoImage;

    private static int sInfoHeight;
    private static int sInfoLeftMargin;
    private static int sInfoRightMargin;
    private static int sInfoInnerPadding;
    private static int sNotifyRightMargin;
    private static int sNotifyTopMargin;
    private static int sDefaultWidth;
    private static int sDefaultHeight;

    /**
     * Text shown in the info bar. Null hides that part, and the bar is drawn only when at least
     * one count is non-null.
     */
    private CharSequence mCommentCount;
    private CharSequence mPlusOneCount;
    private boolean mNotify;
    private boolean mIsSelected;
    private boolean mIsVideo;
    /** Whether the photo is on the server too (the photos-from-phone grid marks those). */
    private boolean mIsServerImage;

    /**
     * Set true by mEnableFadeRunnable once 250 ms have passed since the image was cleared, and
     * reset to false by every setImageDrawable call.
     */
    private boolean mFadeAnimEnabled;
    /**
     * Exact measured size of the item. It starts at the album photo dimensions and changes only
     * through setThumbnailSize.
     */
    private int mThumbnailWidth, mThumbnailHeight;

    /**
     * Reused for the selection drawable bounds so measuring allocates nothing.
     */
    private Rect mBounds = new Rect();

    private Runnable mEnableFadeRunnable = new Runnable() {
        public void run() {
            mFadeAnimEnabled = true;
        }
    };

    public AlbumGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Application resources are used so the static paints and bitmaps hold no reference to
        // this view's context.
        initialize(context.getApplicationContext().getResources());
        mThumbnailWidth = sDefaultWidth;
        mThumbnailHeight = sDefaultHeight;
    }

    public AlbumGridItemView(Context context) {
        this(context, null);
    }

    /**
     * Counts above 99 show the R.string.ninety_nine_plus text instead of the number: 150 gives
     * that string and 42 gives "42". Null clears the count. Nothing is invalidated here, so the
     * new text appears at the next redraw.
     */
    public void setCommentCount(Integer count) {
        if (count == null) {
            mCommentCount = null;
        } else if (count > 99) {
            mCommentCount = getResources().getString(R.string.ninety_nine_plus);
        } else {
            mCommentCount = count.toString();
        }
    }

    /**
     * Same rule as setCommentCount: null clears the count, values over 99 use the
     * R.string.ninety_nine_plus text, and anything else shows the decimal number.
     */
    public void setPlusOneCount(Integer count) {
        if (count == null) {
            mPlusOneCount = null;
        } else if (count > 99) {
            mPlusOneCount = getResources().getString(R.string.ninety_nine_plus);
        } else {
            mPlusOneCount = count.toString();
        }
    }

    /**
     * Stored without invalidating, so the tag icon changes at the next draw.
     */
    public void setNotification(boolean notification) {
        mNotify = notification;
    }

    public void setIsSelected(boolean isSelected) {
        boolean invalidate = (isSelected != mIsSelected);
        mIsSelected = isSelected;
        if (invalidate) {
            invalidate();
        }
    }

    /**
     * Keeps the view's own selected state and mIsSelected in step, so the highlight follows
     * whichever setter is used.
     */
    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        boolean invalidate = (isSelected != mIsSelected);
        mIsSelected = isSelected;
        if (invalidate) {
            invalidate();
        }
    }

    public void setIsVideo(boolean isVideo) {
        boolean invalidate = (isVideo != mIsVideo);
        mIsVideo = isVideo;
        if (invalidate) {
            invalidate();
        }
    }

    public void setIsServerImage(boolean isServerImage) {
        boolean invalidate = (isServerImage != mIsServerImage);
        mIsServerImage = isServerImage;
        if (invalidate) {
            invalidate();
        }
    }

    /**
     * Takes effect at the next measure pass, because nothing here requests a layout.
     */
    public void setThumbnailSize(int width, int height) {
        mThumbnailHeight = height;
        mThumbnailWidth = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored, so the item always measures exactly mThumbnailWidth by
        // mThumbnailHeight.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(mThumbnailWidth, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mThumbnailHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mBounds.set(0, 0, mThumbnailWidth, mThumbnailHeight);
        // The selected drawable is static and shared, so its bounds are reset to this item's size
        // at every measure.
        sSelectedDrawable.setBounds(mBounds);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Pressed state is handled by hand only when the view is not long-clickable. Any move, as
        // well as up or cancel, clears it, so dragging drops the pressed look.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (!isLongClickable()) {
                    setPressed(true);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_MOVE:
                if (!isLongClickable()) {
                    setPressed(false);
                    invalidate();
                }
                break;
        }
        // The event still goes to the superclass, so its click handling still runs.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Null is routed through setImageDrawable so the placeholder and fade timer logic runs for
        // it too.
        if (bm == null) {
            setImageDrawable(null);
        } else {
            super.setImageBitmap(bm);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Let the superclass set the drawable
        super.setImageDrawable(drawable);

        // Setup a timer to enable the fade-in animation 250 milliseconds
        // after the image has been cleared.
        sHandler.removeCallbacks(mEnableFadeRunnable);
        // The timer is cancelled first. An image that arrives within 250 ms of being cleared, such
        // as one from a cache, therefore shows at once, while a later one fades in.
        if (drawable != null) {
            // Clear the placeholder background once the image is present.
            setBackgroundColor(getContext().getResources().getColor(R.color.clear));
            if (mFadeAnimEnabled) {
                // If the time has expired then perform the fade-in animation.
                Animation anim = AnimationUtils
                        .loadAnimation(getContext(), android.R.anim.fade_in);
                startAnimation(anim);
            }
        } else {
            setBackgroundResource(R.drawable.missing_photo_background);
            // Starts the 250 ms window after which the next non-null image will fade in.
            sHandler.postDelayed(mEnableFadeRunnable, 250);
        }
        // Reset after every call, so each clear allows at most one fade.
        mFadeAnimEnabled = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring to the earlier count undoes any canvas changes the superclass
        // leaves, so the overlays draw in the view's own coordinates.
        int count = canvas.getSaveCount();
        canvas.save();
        super.onDraw(canvas);
        canvas.restoreToCount(count);

        // With no image, only the placeholder background shows and no overlay is drawn, including
        // the selection highlight.
        if (getDrawable() == null) {
            return;
        }

        if (mNotify) {
            // Right-aligned at the top: a width of 100, a right margin of 4 and a 16 px tag give a
            // left of 80.
            int left = mThumbnailWidth - sNotifyRightMargin - sNotifyImage.getWidth();
            canvas.drawBitmap(sNotifyImage, left, sNotifyTopMargin, null);
        }

        if (mIsServerImage) {
            // The mark of a photo on the server: a dot in the top left corner, in the info bar's
            // colour.
            float radius = sNotifyTopMargin + sInfoInnerPadding;
            // The radius is sNotifyTopMargin plus sInfoInnerPadding, and the centre sits one
            // radius in from the left and top margins, so the dot's edges touch both margins.
            canvas.drawCircle(sInfoLeftMargin + radius, sNotifyTopMargin + radius, radius, sInfoPaint);
        }

        if (mIsVideo) {
            // Centres the play icon on the thumbnail, with integer division rounding toward zero.
            int left = (mThumbnailWidth - sVideoImage.getWidth()) / 2;
            int top = (mThumbnailHeight - sVideoImage.getHeight()) / 2;
            canvas.drawBitmap(sVideoImage, left, top, null);
        }

        if (mPlusOneCount != null || mCommentCount != null) {
            // The info bar fills the bottom sInfoHeight pixels across the full width.
            int top = mThumbnailHeight - sInfoHeight;
            canvas.drawRect(0, top, mThumbnailWidth, top + sInfoHeight, sInfoPaint);
            int left = sInfoLeftMargin;
            float y;
            float textHeight;
            float baseline;

            if (mPlusOneCount != null) {
                // Icon and text are each centred vertically in the bar, and the baseline subtracts
                // ascent, which is negative. With top 80, bar height 20, ascent -9 and descent 3,
                // the text height is 12 and the baseline is 80 + 4 + 9 = 93.
                y = top + (sInfoHeight - sPlusOneImage.getHeight()) / 2;
                textHeight = sPlusOneCountPaint.descent() - sPlusOneCountPaint.ascent();
                baseline = top + (sInfoHeight - textHeight) / 2 - sPlusOneCountPaint.ascent();

                canvas.drawBitmap(sPlusOneImage, left, y, null);
                // The text starts one inner padding after the icon.
                left += sPlusOneImage.getWidth() + sInfoInnerPadding;
                canvas.drawText(
                        mPlusOneCount, 0, mPlusOneCount.length(), left, baseline,
                        sPlusOneCountPaint);

                // When both counts are shown, the comment group moves to the right edge. A width
                // of 100, a right margin of 4, text 10 wide, padding of 2 and a 12 px icon give a
                // left of 72. The compound assignment narrows the float sum to int.
                if (mCommentCount != null) {
                    left = mThumbnailWidth;
                    left -= sInfoRightMargin
                            + sCommentCountPaint.measureText(
                                    mCommentCount, 0, mCommentCount.length());
                    left -= sInfoInnerPadding;
                    left -= sCommentImage.getWidth();
                }
            }

            // When only the comment count is shown, left stays at sInfoLeftMargin, so the comment
            // group is drawn at the left of the bar.
            if (mCommentCount != null) {
                y = top + (sInfoHeight - sCommentImage.getHeight()) / 2;
                textHeight = sCommentCountPaint.descent() - sCommentCountPaint.ascent();
                baseline = top + (sInfoHeight - textHeight) / 2 - sCommentCountPaint.ascent();

                canvas.drawBitmap(sCommentImage, left, y, null);
                left += sCommentImage.getWidth() + sInfoInnerPadding;
                canvas.drawText(mCommentCount, 0, mCommentCount.length(), left, baseline,
                        sCommentCountPaint);
            }

            // The highlight is drawn last in both branches so it sits over every other overlay.
            if (mIsSelected) {
                sSelectedDrawable.draw(canvas);
            }
        } else if (mIsSelected) {
            sSelectedDrawable.draw(canvas);
        }
    }

    /**
     * Runs its body only once per process, and every later call returns at once. The text sizes
     * come from dimensions, and both text paints are passed to TextPaintUtils with those dimension
     * ids.
     */
    private static void initialize(Resources res) {
        if (!sInitialized) {
            sCommentCountPaint = new TextPaint();
            sCommentCountPaint.setAntiAlias(true);
            sCommentCountPaint.setColor(res.getColor(R.color.album_comment_count_color));
            sCommentCountPaint.setTextSize(res.getDimension(R.dimen.album_comment_count_text_size));
            TextPaintUtils.registerTextPaint(sCommentCountPaint,
                    R.dimen.album_comment_count_text_size);

            sPlusOneCountPaint = new TextPaint();
            sPlusOneCountPaint.setAntiAlias(true);
            sPlusOneCountPaint.setColor(res.getColor(R.color.album_plusone_count_color));
            sPlusOneCountPaint.setTextSize(res.getDimension(R.dimen.album_plusone_count_text_size));
            TextPaintUtils.registerTextPaint(sPlusOneCountPaint,
                    R.dimen.album_plusone_count_text_size);

            sInfoPaint = new Paint();
            sInfoPaint.setColor(res.getColor(R.color.album_info_background_color));
            sInfoPaint.setStyle(Paint.Style.FILL);

            sInfoInnerPadding = res.getDimensionPixelSize(R.dimen.album_info_inner_padding);
            sInfoRightMargin = res.getDimensionPixelSize(R.dimen.album_info_right_margin);
            sInfoLeftMargin = res.getDimensionPixelSize(R.dimen.album_info_left_margin);
            sInfoHeight = res.getDimensionPixelSize(R.dimen.album_info_height);

            sNotifyRightMargin = res.getDimensionPixelSize(R.dimen.album_notification_right_margin);
            sNotifyTopMargin = res.getDimensionPixelSize(R.dimen.album_notification_top_margin);

            sPlusOneImage = ImageUtils.decodeResource(res, R.drawable.photo_plusone);
            sCommentImage = ImageUtils.decodeResource(res, R.drawable.photo_comment);
            sNotifyImage = ImageUtils.decodeResource(res, R.drawable.tag);
            sVideoImage = ImageUtils.decodeResource(res, R.drawable.ic_video_play);

            // One drawable instance is shared by all items, and onMeasure resets its bounds for
            // each item.
            sSelectedDrawable = res.getDrawable(R.drawable.list_focused_holo);

            sDefaultHeight = res.getDimensionPixelSize(R.dimen.album_photo_height);
            sDefaultWidth = res.getDimensionPixelSize(R.dimen.album_photo_width);

            sInitialized = true;
        }
    }
}

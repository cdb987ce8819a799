package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.apps.plus.api.MediaRef;

/**
 * A cell of the photos home grid (PhotosHomeGridAdapter): an album's cover photo, square, with the
 * album's name and photo count drawn over its foot. The cover is asked for once the cell knows its
 * size ({@link #getPhotoSize}), which the measured listener is told of.
 */
public class PhotoHomeViewItem extends OneUpBaseView {

    /** The size, in pixels, of a cover slot. */
    public static final class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final Paint mPhotoPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint();
    private final Rect mSource = new Rect();
    private final Rect mDestination = new Rect();

    private MediaRef[] mMediaRefs;
    private Bitmap[] mPhotos = new Bitmap[0];
    private String mAlbumName;
    private Integer mAlbumCount;
    private int mCoverCount;

    public PhotoHomeViewItem(Context context) {
        this(context, null);
    }

    public PhotoHomeViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mBarPaint.setColor(0x99000000);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAlbumName(String albumName) {
        mAlbumName = albumName;
        invalidate();
    }

    /** The album's photo count, or null when it is not known. */
    public void setAlbumCount(Integer albumCount) {
        mAlbumCount = albumCount;
        invalidate();
    }

    /** How many cover slots the album fills (at most five), and its photo count. */
    public void setCoverCount(int coverCount, int albumCount) {
        mCoverCount = coverCount;
        mAlbumCount = albumCount;
        invalidate();
    }

    public MediaRef[] getMediaRefs() {
        return mMediaRefs;
    }

    public void setMediaRefs(MediaRef[] mediaRefs) {
        mMediaRefs = mediaRefs;
        mPhotos = new Bitmap[mediaRefs == null ? 0 : mediaRefs.length];
        invalidate();
    }

    /**
     * Shows the bitmap in the slot of the ref; a null ref clears every slot, a null bitmap the
     * ref's slot.
     */
    public void setPhoto(MediaRef mediaRef, Bitmap bitmap) {
        if (mediaRef == null) {
            mPhotos = new Bitmap[mPhotos.length];
        } else if (mMediaRefs != null) {
            for (int i = 0; i < mMediaRefs.length; i++) {
                if (mediaRef.equals(mMediaRefs[i])) {
                    mPhotos[i] = bitmap;
                }
            }
        }
        invalidate();
    }

    /** The size of cover slot i, or null while the cell has not been measured. */
    public Size getPhotoSize(int slot) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        return new Size(width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width;
        setMeasuredDimension(width, height);
        if (mOnMeasuredListener != null && width > 0 && height > 0) {
            mOnMeasuredListener.onMeasured(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        Bitmap cover = mPhotos.length > 0 ? mPhotos[0] : null;
        if (cover != null && !cover.isRecycled()) {
            // Centre-crops the cover to the cell.
            float scale = Math.max((float) width / cover.getWidth(), (float) height / cover.getHeight());
            int sourceWidth = Math.round(width / scale);
            int sourceHeight = Math.round(height / scale);
            int left = (cover.getWidth() - sourceWidth) / 2;
            int top = (cover.getHeight() - sourceHeight) / 2;
            mSource.set(left, top, left + sourceWidth, top + sourceHeight);
            mDestination.set(0, 0, width, height);
            canvas.drawBitmap(cover, mSource, mDestination, mPhotoPaint);
        }
        if (mAlbumName != null) {
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            float lineHeight = metrics.descent - metrics.ascent;
            float padding = lineHeight / 2;
            boolean hasCount = mAlbumCount != null;
            float barHeight = lineHeight * (hasCount ? 2 : 1) + 2 * padding;
            canvas.drawRect(0, height - barHeight, width, height, mBarPaint);
            float baseline = height - barHeight + padding - metrics.ascent;
            canvas.drawText(mAlbumName, padding, baseline, mTextPaint);
            if (hasCount) {
                canvas.drawText(String.valueOf(mAlbumCount), padding, baseline + lineHeight, mTextPaint);
            }
        }
    }
}

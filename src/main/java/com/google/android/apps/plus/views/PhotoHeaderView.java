package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

/**
 * The photo of the photo screen, handed in as a bitmap once it has loaded. Out of full screen it
 * shows the photo's comment and +1 counts in its lower corner; a video shows a play mark, and a
 * name tag picked in the tag list is outlined on the photo. Zoomed in, it keeps the sideways
 * moves that still pan the photo (interceptMoveLeft/Right) from the pager.
 */
public class PhotoHeaderView extends PhotoView {
    private Bitmap mPhoto;
    private boolean mLoading;
    private byte[] mVideoData;
    private int mCommentCount;
    private int mPlusOneCount;
    private boolean mFullScreen;
    private RectF mShapeBounds;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTempRect = new RectF();

    public PhotoHeaderView(Context context) {
        super(context);
        initPaints();
    }

    public PhotoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PhotoHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setShadowLayer(2 * density, 0, 0, Color.BLACK);
        mShapePaint.setColor(Color.WHITE);
        mShapePaint.setStyle(Paint.Style.STROKE);
        mShapePaint.setStrokeWidth(2 * density);
    }

    /** Shows the photo; null takes it away. */
    public void bindPhoto(Bitmap photo) {
        mPhoto = photo;
        setBitmap(photo, false);
    }

    public Bitmap getPhoto() {
        return mPhoto;
    }

    public boolean isPhotoBound() {
        return mPhoto != null;
    }

    public void setPhotoLoading(boolean loading) {
        mLoading = loading;
    }

    public boolean isPhotoLoading() {
        return mLoading;
    }

    /** The video that the photo stands for (its VideoData bytes), or null for a still photo. */
    public void setVideoBlob(byte[] videoData) {
        mVideoData = videoData;
        invalidate();
    }

    public byte[] getVideoData() {
        return mVideoData;
    }

    public boolean isVideo() {
        return mVideoData != null;
    }

    /** Whether the video can be played: the server has made its final streams. */
    public boolean isVideoReady() {
        if (mVideoData == null) {
            return false;
        }
        try {
            Data.VideoData video = Data.VideoData.parseFrom(mVideoData);
            return video.hasStatus() && video.getStatus() == Data.VideoData.VideoStatus.FINAL;
        } catch (InvalidProtocolBufferException e) {
            return false;
        }
    }

    public void setCommentCount(int count) {
        mCommentCount = count;
        invalidate();
    }

    public void setPlusOneCount(int count) {
        mPlusOneCount = count;
        invalidate();
    }

    /** In full screen the counts are not shown. */
    public void setFullScreen(boolean fullScreen, boolean animate) {
        mFullScreen = fullScreen;
        invalidate();
    }

    /** Outlines a name tag, its bounds given as fractions of the photo's sides; null: none. */
    public void setShapeBounds(RectF normalizedBounds) {
        mShapeBounds = normalizedBounds;
        invalidate();
    }

    /** Drops zoom and pan. */
    public void resetTransformations() {
        updateBounds(true);
    }

    /** Takes the photo and its state away, as the screen is left. */
    public void clear() {
        mPhoto = null;
        mLoading = false;
        mVideoData = null;
        mShapeBounds = null;
        setImageDrawable(null);
    }

    /** Whether a move to the left pans the photo here: more of it lies past the right edge. */
    public boolean interceptMoveLeft(float x, float y) {
        RectF shown = getShownRect();
        return shown != null && shown.right > getWidth() + 0.5f;
    }

    /** Whether a move to the right pans the photo here: more of it lies past the left edge. */
    public boolean interceptMoveRight(float x, float y) {
        RectF shown = getShownRect();
        return shown != null && shown.left < -0.5f;
    }

    /** Where the photo stands in the view, or null without one. */
    private RectF getShownRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        mTempRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = getImageMatrix();
        matrix.mapRect(mTempRect);
        return mTempRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF shown = getShownRect();
        if (mShapeBounds != null && shown != null) {
            canvas.drawRect(shown.left + mShapeBounds.left * shown.width(),
                    shown.top + mShapeBounds.top * shown.height(),
                    shown.left + mShapeBounds.right * shown.width(),
                    shown.top + mShapeBounds.bottom * shown.height(), mShapePaint);
        }
        float pad = mTextPaint.getTextSize() / 2;
        if (isVideo()) {
            String play = "\u25B6";
            canvas.drawText(play, (getWidth() - mTextPaint.measureText(play)) / 2,
                    getHeight() / 2f, mTextPaint);
        }
        if (!mFullScreen && (mCommentCount > 0 || mPlusOneCount > 0)) {
            StringBuilder counts = new StringBuilder();
            if (mPlusOneCount > 0) {
                counts.append("+").append(mPlusOneCount);
            }
            if (mCommentCount > 0) {
                if (counts.length() > 0) {
                    counts.append("  ");
                }
                counts.append(mCommentCount).append(" \u270E");
            }
            String text = counts.toString();
            canvas.drawText(text, getWidth() - pad - mTextPaint.measureText(text),
                    getHeight() - pad, mTextPaint);
        }
    }
}

/*
 * Lets the user pick a crop rectangle over the original bitmap. stateUpdated loads the bitmap,
 * image bounds and any stored crop from the master state. onDraw maps image coordinates to the
 * view and keeps the inverse mapping, which onTouchEvent uses to turn each touch into image
 * coordinates before moving a corner or the whole rectangle. The crop stays in image coordinates
 * throughout and reaches the master state only through updateMaster.
 */
package com.google.android.apps.plus.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the whole photo with the crop rectangle over it, in the photo's pixels: a drag near a
 * corner moves that corner, a drag inside moves the rectangle. The aspect is free, square or the
 * photo's own. updateMaster writes the crop into the master state.
 */
public class ImageCrop extends View implements MasterState.StateUpdateListener {
    /**
     * Aspect modes; only FREE leaves moveCorner's height unconstrained.
     */
    private static final int FREE = 0;
    private static final int SQUARE = 1;
    private static final int ORIGINAL = 2;

    private MasterState mMaster;
    private Bitmap mBitmap;
    private final RectF mImageBounds = new RectF();
    private final RectF mCrop = new RectF();
    private final Matrix mImageToScreen = new Matrix();
    private final Matrix mScreenToImage = new Matrix();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * 24 dp in pixels: how close, in screen pixels, a touch must be to a corner to grab it.
     */
    private final float mTouchRadius;
    private int mAspect = FREE;
    /** The corner being dragged (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left), -1 the whole rectangle. */
    private int mDragged = -2;
    /**
     * The last touch point in image coordinates, kept so each move is measured from the previous
     * event; -2 in mDragged means nothing is being dragged.
     */
    private float mLastX;
    private float mLastY;

    public ImageCrop(Context context) {
        this(context, null);
    }

    public ImageCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchRadius = 24 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void stateUpdated(MasterState state, int props) {
        mMaster = state;
        mBitmap = state.getOriginalBitmap();
        ImageState imageState = state.getState();
        mImageBounds.set(imageState.imageBounds);
        // An empty stored crop means none was set, so the crop starts as the whole image.
        mCrop.set(imageState.cropBounds.isEmpty() ? imageState.imageBounds : imageState.cropBounds);
        invalidate();
    }

    public void applySquareAspect() {
        mAspect = SQUARE;
        fitAspect(1f);
    }

    public void applyOriginalAspect() {
        mAspect = ORIGINAL;
        // Uses the image's own width-to-height ratio, for example 1600 / 1200 = 1.33.
        fitAspect(mImageBounds.width() / mImageBounds.height());
    }

    public void applyFreeAspect() {
        // Only switches the mode; the current rectangle keeps its shape until it is dragged.
        mAspect = FREE;
    }

    /** Makes the crop the largest one of the aspect (width / height) about its centre. */
    private void fitAspect(float aspect) {
        if (mImageBounds.isEmpty()) {
            return;
        }
        // Keeps the width and derives the height, and if that exceeds the current height the
        // height wins instead. For example, a 400x300 crop with aspect 1 gives height 400, which
        // is too tall, so it becomes 300x300 about the same centre.
        float width = mCrop.width();
        float height = width / aspect;
        if (height > mCrop.height()) {
            height = mCrop.height();
            width = height * aspect;
        }
        float cx = mCrop.centerX();
        float cy = mCrop.centerY();
        mCrop.set(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
        keepInside();
        invalidate();
    }

    /** Writes the crop into the master state and asks for new renders. */
    public void updateMaster() {
        if (mMaster == null) {
            return;
        }
        // The crop is written before the dispatch calls, so whatever they trigger sees the new
        // bounds.
        mMaster.getState().cropBounds.set(mCrop);
        mMaster.dispatchStateUpdated();
        mMaster.dispatchPipelinePost(112);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mImageBounds.isEmpty()) {
            return;
        }
        RectF screen = new RectF(0, 0, getWidth(), getHeight());
        // The matrix is recomputed on each draw, so it follows changes to the view size; its
        // inverse is what onTouchEvent uses.
        DrawingUtils.setImageToScreenMatrix(mImageToScreen, mImageBounds, screen, 0);
        mImageToScreen.invert(mScreenToImage);
        canvas.drawBitmap(mBitmap, mImageToScreen, mPaint);
        RectF crop = new RectF();
        mImageToScreen.mapRect(crop, mCrop);
        RectF image = new RectF();
        mImageToScreen.mapRect(image, mImageBounds);
        // With even-odd fill the two rectangles cancel where they overlap, so only the image area
        // outside the crop is darkened.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        outside.addRect(crop, Path.Direction.CW);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawPath(outside, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xffffffff);
        canvas.drawRect(crop, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] point = {event.getX(), event.getY()};
        // Touches are handled in image coordinates so the crop stays in image pixels whatever the
        // display scale.
        mScreenToImage.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested in screen coordinates because the grab radius is in screen
                // pixels. A touch inside the rectangle but near no corner drags the whole
                // rectangle.
                mDragged = findCorner(event.getX(), event.getY());
                if (mDragged == -2 && mCrop.contains(point[0], point[1])) {
                    mDragged = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // These deltas are in image pixels, measured against the point of the previous
                // event.
                float dx = point[0] - mLastX;
                float dy = point[1] - mLastY;
                if (mDragged == -1) {
                    mCrop.offset(dx, dy);
                } else if (mDragged >= 0) {
                    moveCorner(mDragged, point[0], point[1]);
                }
                // This runs after every move, even when nothing is dragged, so the crop never
                // leaves the image.
                keepInside();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragged = -2;
                break;
        }
        // The point is stored on every event, including the press, so the first move measures from
        // the press point.
        mLastX = point[0];
        mLastY = point[1];
        return true;
    }

    /**
     * Returns the first corner within the grab radius, checked in top-left, top-right,
     * bottom-right, bottom-left order, or -2 when none is within it.
     */
    private int findCorner(float x, float y) {
        float[] corners = {mCrop.left, mCrop.top, mCrop.right, mCrop.top, mCrop.right, mCrop.bottom,
                mCrop.left, mCrop.bottom};
        mImageToScreen.mapPoints(corners);
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(corners[2 * i] - x, corners[2 * i + 1] - y) < mTouchRadius) {
                return i;
            }
        }
        return -2;
    }

    private void moveCorner(int corner, float x, float y) {
        // The smallest side is a tenth of the image's shorter side. For a 1000x600 image that is
        // 60 pixels, so dragging the left edge past right - 60 stops there.
        float minSize = Math.min(mImageBounds.width(), mImageBounds.height()) / 10f;
        if (corner == 0 || corner == 3) {
            mCrop.left = Math.min(x, mCrop.right - minSize);
        } else {
            mCrop.right = Math.max(x, mCrop.left + minSize);
        }
        if (corner == 0 || corner == 1) {
            mCrop.top = Math.min(y, mCrop.bottom - minSize);
        } else {
            mCrop.bottom = Math.max(y, mCrop.top + minSize);
        }
        // With a fixed aspect the width wins and the height follows, while the edge opposite the
        // dragged corner keeps its vertical place.
        if (mAspect != FREE) {
            float aspect = mAspect == SQUARE ? 1f : mImageBounds.width() / mImageBounds.height();
            float height = mCrop.width() / aspect;
            if (corner == 0 || corner == 1) {
                mCrop.top = mCrop.bottom - height;
            } else {
                mCrop.bottom = mCrop.top + height;
            }
        }
    }

    /** Moves the crop back inside the image, shrinking it only when it is larger. */
    private void keepInside() {
        // An oversized crop is first set to the image's extent on that axis, then the offset
        // slides it back inside. With the image spanning 0 to 1000 and the crop -20 to 180, the x
        // offset is 20 - 0 = 20, giving 0 to 200.
        if (mCrop.width() > mImageBounds.width()) {
            mCrop.left = mImageBounds.left;
            mCrop.right = mImageBounds.right;
        }
        if (mCrop.height() > mImageBounds.height()) {
            mCrop.top = mImageBounds.top;
            mCrop.bottom = mImageBounds.bottom;
        }
        mCrop.offset(Math.max(0, mImageBounds.left - mCrop.left) - Math.max(0, mCrop.right - mImageBounds.right),
                Math.max(0, mImageBounds.top - mCrop.top) - Math.max(0, mCrop.bottom - mImageBounds.bottom));
    }
}

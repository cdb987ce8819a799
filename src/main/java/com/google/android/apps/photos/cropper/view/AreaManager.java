package com.google.android.apps.photos.cropper.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas marked on an image (ZoomableImageViewWithAreas): each area is a rectangle in the
 * image's own coordinates, 0 to 1 across and down, so it stays on the same part of the image as
 * the image is zoomed and panned. Draws the areas over the image's display bounds, selects the
 * area that a tap falls in, and moves the area that a drag starts in.
 */
public class AreaManager {
    /** The areas, in image coordinates (0..1); the last one is drawn on top and hit first. */
    public final List<RectF> areas = new ArrayList<RectF>();

    private final DrawRequestHandler mDrawRequestHandler;
    private final Paint mPaint = new Paint();
    private final Paint mSelectedPaint = new Paint();
    private final RectF mMapped = new RectF();
    private RectF mSelected;
    private RectF mDragged;

    public AreaManager(DrawRequestHandler drawRequestHandler) {
        mDrawRequestHandler = drawRequestHandler;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2f);
        mPaint.setColor(Color.WHITE);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(4f);
        mSelectedPaint.setColor(Color.CYAN);
    }

    /** Draws every area over the image shown at displayBounds (view coordinates). */
    public void onDraw(Canvas canvas, RectF displayBounds) {
        for (RectF area : areas) {
            map(area, displayBounds, mMapped);
            canvas.drawRect(mMapped, area == mSelected ? mSelectedPaint : mPaint);
        }
    }

    /** A tap at (x, y) selects the area under it, or none. */
    public void onClick(float x, float y, RectF displayBounds) {
        RectF hit = hitTest(x, y, displayBounds);
        if (hit != mSelected) {
            mSelected = hit;
            mDrawRequestHandler.requestDraw();
        }
    }

    /** A touch going down at (x, y) picks the area that a following drag moves. */
    public void onDown(float x, float y, RectF displayBounds) {
        mDragged = hitTest(x, y, displayBounds);
    }

    /**
     * Moves the area picked by onDown against the drag (distances as the gesture detector gives
     * them, the old position less the new one), kept inside the image. Returns whether an area
     * takes the drag.
     */
    public boolean onScroll(float distanceX, float distanceY, RectF displayBounds) {
        if (mDragged == null || displayBounds.width() <= 0 || displayBounds.height() <= 0) {
            return false;
        }
        float dx = -distanceX / displayBounds.width();
        float dy = -distanceY / displayBounds.height();
        dx = Math.max(-mDragged.left, Math.min(dx, 1f - mDragged.right));
        dy = Math.max(-mDragged.top, Math.min(dy, 1f - mDragged.bottom));
        if (dx != 0 || dy != 0) {
            mDragged.offset(dx, dy);
            mDrawRequestHandler.requestDraw();
        }
        return true;
    }

    /** The touch is over: no area is dragged any more. */
    public void onUp() {
        mDragged = null;
    }

    private RectF hitTest(float x, float y, RectF displayBounds) {
        for (int i = areas.size() - 1; i >= 0; i--) {
            RectF area = areas.get(i);
            map(area, displayBounds, mMapped);
            if (mMapped.contains(x, y)) {
                return area;
            }
        }
        return null;
    }

    private static void map(RectF area, RectF displayBounds, RectF out) {
        out.set(displayBounds.left + area.left * displayBounds.width(),
                displayBounds.top + area.top * displayBounds.height(),
                displayBounds.left + area.right * displayBounds.width(),
                displayBounds.top + area.bottom * displayBounds.height());
    }
}

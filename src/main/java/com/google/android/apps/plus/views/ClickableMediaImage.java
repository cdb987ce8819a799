package com.google.android.apps.plus.views;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.MediaImageRequest;
import com.google.wireless.tacotruck.proto.Data;

/**
 * A ClickableItem that contains a photo and registers a click listener.
 */
class ClickableMediaImage extends MediaImage implements ClickableItem {
    /**
     * Listener for photo click events.
     */
    public interface MediaImageClickListener {
        /**
         * Handler for a media image click.
         *
         * @param id the activity ID associated with the clicked photo
         * @param media the clicked media
         * @param photoIndex the index of the clicked photo
         */
        void onMediaImageClick(String id, DbMedia media, int photoIndex);
    }

    /**
     * Shared stroke paint for the selection outline, created lazily by the first instance.
     */
    private static Paint sImageSelectedPaint;
    private final Rect mContentRect = new Rect();
    private final MediaImageClickListener mClickListener;
    private final String mActivityId;
    private final DbMedia mMedia;
    private final int mPhotoIndex;
    private boolean mClicked;

    /**
     * Constructor
     *
     * @param parentView the view that hosts this item
     * @param request a MediaImage request associated with the photo
     * @param activityId the ID of the associated activity
     * @param media the media associated with the activity
     * @param photoIndex the index of the photo associated with the activity
     * @param clickListener the handler for clicks
     */
    public ClickableMediaImage(View parentView, MediaImageRequest request, String activityId,
            DbMedia media, int photoIndex, MediaImageClickListener clickListener) {
        super(parentView, request);

        mClickListener = clickListener;
        mActivityId = activityId;
        mMedia = media;
        mPhotoIndex = photoIndex;

        // Created by the first instance only; later instances reuse this paint and its resource
        // color.
        if (sImageSelectedPaint == null) {
            sImageSelectedPaint = new Paint();
            sImageSelectedPaint.setStrokeWidth(4.0f);
            Resources resources = parentView.getContext().getApplicationContext().getResources();
            sImageSelectedPaint.setColor(resources.getColor(R.color.image_selected_stroke));
            sImageSelectedPaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Returns the type of this media item.
     */
    public Data.Media.Type getType() {
        return mMedia.getMedia().getType();
    }

    /**
     * Sets the rectangle for this item's content.
     *
     * @param left the left bounds of the rectangle
     * @param top the top bounds of the rectangle
     * @param right the right bounds of the rectangle
     * @param bottom the bottom bounds of the rectangle
     */
    public void setRect(int left, int top, int right, int bottom) {
        mContentRect.set(left, top, right, bottom);
    }

    public Rect getRect() {
        return mContentRect;
    }

    /**
     * Draws a selection for this item on the canvas
     *
     * @param canvas the canvas on which to draw
     */
    public void drawSelectionRect(Canvas canvas) {
        // Inset by 2 px, half the 4 px stroke, so the outline stays inside the content rect.
        canvas.drawRect(mContentRect.left + 2,
                mContentRect.top + 2,
                mContentRect.right - 2,
                mContentRect.bottom - 2,
                sImageSelectedPaint);
    }

    /**
     * Returns true if this item is pressed.
     *
     * @return true if this item is pressed, false otherwise.
     */
    public boolean isClicked() {
        return mClicked;
    }

    /** The image is given no description. */
    @Override
    public CharSequence getContentDescription() {
        return null;
    }

    @Override
    public void setClicked(boolean clicked) {
        mClicked = clicked;
    }

    /**
     * Returns true when the event is cancel or lands inside the content rect; a click fires only
     * for a down and an up that both fall inside the rect.
     */
    @Override
    public boolean handleEvent(int x, int y, int event) {
        final boolean reportEvent;
        // Cancel clears the pressed state wherever it happens and is always reported.
        if (event == MotionEvent.ACTION_CANCEL) {
            mClicked = false;
            reportEvent = true;
        } else if (!mContentRect.contains(x, y)) {
            // An up outside the rect ends the press without a click; a down or move outside
            // changes nothing.
            if (event == MotionEvent.ACTION_UP) {
                mClicked = false;
            }
            reportEvent = false;
        } else {
            switch (event) {
                case MotionEvent.ACTION_DOWN:
                    mClicked = true;
                    break;
                case MotionEvent.ACTION_UP:
                    if (mClicked && mClickListener != null) {
                        mClickListener.onMediaImageClick(mActivityId, mMedia, mPhotoIndex);
                    }
                    mClicked = false;
                    break;
            }
            reportEvent = true;
        }

        return reportEvent;
    }
}

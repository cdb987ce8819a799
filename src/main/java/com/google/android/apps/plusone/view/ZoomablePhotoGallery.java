package com.google.android.apps.plusone.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.widgets.ZoomableImageView;

public class ZoomablePhotoGallery extends PhotoGallery implements
        ZoomableImageView.Listener {
    /**
     * Set by onPan when the image can pan no further horizontally, so the next touch goes to the
     * gallery.
     */
    private boolean mInterceptTouchEvents = false;
    /**
     * Set when interception begins, so the first scroll after it drops its accumulated x distance.
     */
    private boolean mNeedToRebase = false;
    /**
     * The pan's first event, used as the gesture start for the scroll or fling that follows;
     * cleared once used.
     */
    private MotionEvent mInitialTouchEvent = null;

    public ZoomablePhotoGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ZoomablePhotoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomablePhotoGallery(Context context) {
        super(context);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        if (getParent() == null) {
            // Not attached; consume the scroll without handling it
            return true;
        }
        MotionEvent workingE1 = null;
        // Use our saved initial motion event if we have one
        if (mInitialTouchEvent != null) {
            workingE1 = mInitialTouchEvent;
            // Cleared after one use so later gestures fall back to their own start event.
            mInitialTouchEvent = null;
        } else {
            // Otherwise just use the current event
            workingE1 = e1;
        }

        // If onInterceptTouchEvent() has taken over the gesture, clip the
        // resulting big jump in x distance
        if (mNeedToRebase) {
            mNeedToRebase = false;
            // The gesture began inside the image, so the x distance up to interception would make
            // the gallery jump.
            distanceX = 0;
        }

        return super.onScroll(workingE1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // We may have reset the flag for the distance on the opening scroll
        // motion
        // but we still need to reset the flag here
        if (mNeedToRebase) {
            mNeedToRebase = false;
        }

        MotionEvent workingE1 = null;
        // Use our saved initial motion event if we have one
        if (mInitialTouchEvent != null) {
            workingE1 = mInitialTouchEvent;
            mInitialTouchEvent = null;
        } else {
            workingE1 = e1;
        }

        return super.onFling(workingE1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mInterceptTouchEvents) {
            // We want to stop any drifting currently and
            // "rebase" the scrolling to this event
            mNeedToRebase = true;
            // The flag is one-shot: only the touch event that triggers interception is taken over.
            mInterceptTouchEvents = false;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onPan(MotionEvent initialEvent, int rawDeltaX, int rawDeltaY,
            int adjustedDeltaX, int adjustedDeltaY) {
        // Only switch to interception mode if we haven't done it already
        // and we aren't in the middle of a scroll that is allowed to happen
        if (!mInterceptTouchEvents && adjustedDeltaX == 0 && rawDeltaX != 0
                && Math.abs(rawDeltaY) < Math.abs(rawDeltaX)) {
            mInterceptTouchEvents = true;
            mInitialTouchEvent = initialEvent;
        }
    }

    @Override
    public void onClick(View v) {
        Context c = getContext();
        if (c instanceof Activity) {
            ((Activity) c).finish();
        }
    }

    public void rotate(boolean clockwise) {
        View currentView = getSelectedView();
        if (currentView != null) {
            // Assumes every gallery item holds a ZoomableImageView with this id.
            ZoomableImageView image = (ZoomableImageView) currentView
                    .findViewById(R.id.gallery_image);
            if (image != null) {
                if (clockwise) {
                    image.rotateClockwise();
                } else {
                    image.rotateCounterClockwise();
                }
            }
        }
    }
}

package com.google.android.apps.plus.lightbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.apps.plus.views.TouchInterceptParent;
import com.google.android.libraries.toolkit.mediaview.MediaView;

/**
 * The frame around a lightbox's media view: once the media is fully expanded (loaded), a copy of
 * each one-finger touch also goes to the intercept parent, so that it can follow a swipe, while
 * gestures of more fingers (zooming the media) stay with the media view alone.
 */
public class MediaViewParentTouchHandler extends FrameLayout {
    public TouchInterceptParent interceptParent;
    public MediaView mediaView;
    private boolean fullyExpanded;

    public MediaViewParentTouchHandler(Context context) {
        super(context);
    }

    public MediaViewParentTouchHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaViewParentTouchHandler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setFullyExpanded(boolean fullyExpanded) {
        this.fullyExpanded = fullyExpanded;
        if (interceptParent != null) {
            interceptParent.setInterceptEnabled(fullyExpanded);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (fullyExpanded && interceptParent != null && event.getPointerCount() == 1) {
            MotionEvent copy = MotionEvent.obtain(event);
            interceptParent.dispatchInterceptedTouchEvent(copy);
            copy.recycle();
        }
        return super.dispatchTouchEvent(event);
    }
}

/*
 * Gallery tuned for paging through photos one at a time. Neighbouring items get -1 spacing, so
 * adjacent items overlap by one pixel. A fling is turned into a single simulated D-pad key press,
 * so it moves by exactly one item instead of scrolling with momentum.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class PhotoGallery extends Gallery {
    public static final int SPACING = -1;
    /**
     * In pixels per second, as passed to onFling; slower horizontal flings are not handled.
     */
    public static final float MIN_FLING_VELOCITY = 1.0f;

    public PhotoGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public PhotoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoGallery(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setSpacing(SPACING);
    }

    /**
     * Fling events for a photo gallery should set the correct key.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean value = false;
        // A rightward swipe (positive velocityX) presses DPAD_LEFT to show the previous photo, and
        // a leftward swipe shows the next. Speeds between -1 and 1 return false and leave the
        // event unhandled.
        if (velocityX >= MIN_FLING_VELOCITY) {
            simulateKeyDown(KeyEvent.KEYCODE_DPAD_LEFT);
            value = true;
        } else if (velocityX <= -MIN_FLING_VELOCITY) {
            simulateKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
            value = true;
        }
        return value;
    }

    /**
     * Calls the Gallery key handling directly with a synthetic key-down, which moves the selection
     * one item.
     */
    private void simulateKeyDown(int keyCode) {
        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        super.onKeyDown(keyCode, keyEvent);
    }
}

package com.google.android.apps.plus.views;

import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * A rectangle of a view that takes taps, such as a title or an image that the view draws itself:
 * a tap in it is passed to its {@link ClickableRectListener}; while pressed it is clicked, so that
 * the view can draw it highlighted.
 */
public class ClickableRect implements ClickableItem {

    public interface ClickableRectListener {
        void onClickableRectClick(ClickableRect rect);
    }

    private final Rect mRect;
    private final ClickableRectListener mListener;
    private final CharSequence mContentDescription;
    private boolean mClicked;

    public ClickableRect(int x, int y, int width, int height, ClickableRectListener listener,
            CharSequence contentDescription) {
        mRect = new Rect(x, y, x + width, y + height);
        mListener = listener;
        mContentDescription = contentDescription;
    }

    /** Moves the rectangle to the given edges. */
    public void setBounds(int left, int top, int right, int bottom) {
        mRect.set(left, top, right, bottom);
    }

    @Override
    public Rect getRect() {
        return mRect;
    }

    @Override
    public CharSequence getContentDescription() {
        return mContentDescription;
    }

    public boolean isClicked() {
        return mClicked;
    }

    @Override
    public void setClicked(boolean clicked) {
        mClicked = clicked;
    }

    /** Presses on a down in the rectangle; a release in it while pressed is a click. */
    @Override
    public boolean handleEvent(int x, int y, int action) {
        if (action == MotionEvent.ACTION_CANCEL) {
            mClicked = false;
            return true;
        }
        if (!mRect.contains(x, y)) {
            if (action == MotionEvent.ACTION_UP) {
                mClicked = false;
            }
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mClicked = true;
                break;
            case MotionEvent.ACTION_UP:
                if (mClicked && mListener != null) {
                    mListener.onClickableRectClick(this);
                }
                mClicked = false;
                break;
        }
        return true;
    }
}

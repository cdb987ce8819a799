package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * A button that a view draws itself as one bitmap, shaded while pressed; its listener is told
 * when it is tapped.
 */
public class ClickableImageButton implements ClickableItem {

    /** Told when the button is tapped. */
    public interface ClickableImageButtonListener {
        void onClickableImageButtonClick(ClickableImageButton button);
    }

    private static Paint sPressedPaint;

    private final ClickableImageButtonListener mListener;
    private final CharSequence mContentDescription;
    private final Rect mRect = new Rect();
    private Bitmap mBitmap;
    private boolean mClicked;

    public ClickableImageButton(Context context, Bitmap bitmap, CharSequence contentDescription,
            ClickableImageButtonListener listener) {
        mBitmap = bitmap;
        mContentDescription = contentDescription;
        mListener = listener;
        mRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (sPressedPaint == null) {
            sPressedPaint = new Paint();
            sPressedPaint.setColor(Color.argb(0x80, 0x33, 0xB5, 0xE5));
            sPressedPaint.setStyle(Paint.Style.FILL);
        }
    }

    /** Moves the button's top left corner to x, y. */
    public void setPosition(int x, int y) {
        mRect.offsetTo(x, y);
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /** Shows another bitmap, at the same place and in its own size. */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mRect.set(mRect.left, mRect.top, mRect.left + bitmap.getWidth(),
                mRect.top + bitmap.getHeight());
    }

    @Override
    public Rect getRect() {
        return mRect;
    }

    @Override
    public CharSequence getContentDescription() {
        return mContentDescription;
    }

    @Override
    public void setClicked(boolean clicked) {
        mClicked = clicked;
    }

    /** Presses on a down in the button; a release in it while pressed is a click. */
    @Override
    public boolean handleEvent(int x, int y, int action) {
        if (mListener == null) {
            return false;
        }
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
                if (mClicked) {
                    mListener.onClickableImageButtonClick(this);
                }
                mClicked = false;
                break;
        }
        return true;
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, mRect.left, mRect.top, null);
        if (mClicked) {
            canvas.drawRect(mRect, sPressedPaint);
        }
    }
}

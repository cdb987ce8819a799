package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The frame of the photo at the top of the photo screen: as high as it is told (the list's
 * height less the action bar), whatever its content asks for.
 */
public class PhotoLayout extends FrameLayout {
    private int mFixedHeight;

    public PhotoLayout(Context context) {
        super(context);
    }

    public PhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The height that the frame takes; 0 or less lets its content decide. */
    public void setFixedHeight(int height) {
        if (mFixedHeight != height) {
            mFixedHeight = height;
            requestLayout();
        }
    }

    /** Forgets the height, as the screen is left. */
    public void clear() {
        mFixedHeight = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mFixedHeight > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mFixedHeight,
                    View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

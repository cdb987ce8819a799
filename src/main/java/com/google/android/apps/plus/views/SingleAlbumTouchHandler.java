package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The album screen's touch layer over the photo grid, the post's panel and the footer bar: a
 * touch goes to the post's panel when it is shown and the touch falls in it, else to the footer
 * bar when it falls in that, else to the grid.
 */
public class SingleAlbumTouchHandler extends FrameLayout {
    private View mPhotoGridView;
    private View mScrollView;
    private View mFooterBar;
    private View mTarget;

    public SingleAlbumTouchHandler(Context context) {
        this(context, null);
    }

    public SingleAlbumTouchHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPhotoGridView(View gridView) {
        mPhotoGridView = gridView;
    }

    public void setScrollView(View scrollView) {
        mScrollView = scrollView;
    }

    public void setFooterBar(View footerBar) {
        mFooterBar = footerBar;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTarget = contains(mScrollView, event) ? mScrollView
                    : contains(mFooterBar, event) ? mFooterBar : mPhotoGridView;
        }
        View target = mTarget;
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mTarget = null;
        }
        if (target == null) {
            return super.dispatchTouchEvent(event);
        }
        int[] own = new int[2];
        int[] its = new int[2];
        getLocationOnScreen(own);
        target.getLocationOnScreen(its);
        MotionEvent moved = MotionEvent.obtain(event);
        moved.offsetLocation(own[0] - its[0], own[1] - its[1]);
        boolean handled = target.dispatchTouchEvent(moved);
        moved.recycle();
        return handled;
    }

    /** Whether the view is shown and the event, in this view's coordinates, falls in it. */
    private boolean contains(View view, MotionEvent event) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        int[] own = new int[2];
        int[] its = new int[2];
        getLocationOnScreen(own);
        view.getLocationOnScreen(its);
        float x = event.getX() + own[0] - its[0];
        float y = event.getY() + own[1] - its[1];
        return x >= 0 && y >= 0 && x < view.getWidth() && y < view.getHeight();
    }
}

/*
 * Hosts a notification panel that slides in at the right edge over a dimmed background. onMeasure
 * sizes the panel and derives two negative scroll offsets, one for open and one for closed. open,
 * close, fling completion and touches move the scroll between them, and onScrollChanged hides the
 * panel and notifies the listener when the closed offset is reached. The inherited mOpen flag,
 * mPanel and the background drawable are the shared state these paths keep in step.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.apps.plus.R;

public class NotificationBarLayout extends SlidingPanelLayout {
    private ColorDrawable mDimBackground;
    private int mDimColor;
    private OnNotificationBarStateChange mListener;
    private int mMinNotificationBarMarginLeft;
    private int mMinNotificationBarWidth;
    private int mNotificationBarWidth;
    private int mOffsetClosed;
    private int mOffsetOpen;
    /**
     * A fully transparent layer, used as one end of every background fade.
     */
    private ColorDrawable mTransparentBackground = new ColorDrawable(0);

    public NotificationBarLayout(Context context) {
        super(context);
    }

    public NotificationBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnNotificationBarStateChange(
            OnNotificationBarStateChange listener) {
        mListener = listener;
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        Resources res = getResources();
        mMinNotificationBarWidth = res.getDimensionPixelSize(
                R.dimen.host_min_notification_bar_width);
        mMinNotificationBarMarginLeft = res.getDimensionPixelSize(
                R.dimen.host_min_notification_bar_margin_left);
        mDimColor = res.getColor(R.color.notification_dim_color);
        mDimBackground = new ColorDrawable(mDimColor);
    }

    public void setOpen(boolean open) {
        super.setOpen(open);
        // Swaps the background at once with no fade, unlike open and close.
        setBackgroundDrawable(open ? mDimBackground: mTransparentBackground);
    }

    public final void open() {
        if (!mOpen) {
            // The dim layer fades in over the transparent one in 200 ms.
            TransitionDrawable transition = new TransitionDrawable(new Drawable[]{
                mTransparentBackground, mDimBackground });
            setBackgroundDrawable(transition);
            transition.startTransition(200);
            mOpen = true;
            // The panel must be made visible again here, because onScrollChanged sets it GONE each
            // time the closed offset is reached.
            mPanel.setVisibility(VISIBLE);
            setScrollEnabled(true);
            smoothScrollTo(mOffsetOpen);
        }
    }

    public final void close() {
        if (mOpen) {
            // The panel stays visible while it slides out, and onScrollChanged hides it on
            // arrival.
            brighten(200);
            mOpen = false;
            setScrollEnabled(false);
            smoothScrollTo(mOffsetClosed);
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mOpen) {
            return false;
        }
        // -mOffsetOpen is the panel's left edge on screen. For example, an open offset of -400
        // puts the panel at x 400 and beyond.
        if (ev.getX() < -mOffsetOpen) {
            // Notification bar open and motion started outside the panel.
            // Leave it to onTouchEvent, which closes the bar.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (!mOpen) {
            return false;
        }

        // Only a fresh ACTION_DOWN left of the panel closes the bar, and only while the scroll is
        // at rest. Touches during a slide go to the superclass.
        if ((ev.getX() < -mOffsetOpen) && !isScrolling()
                && ev.getAction() == MotionEvent.ACTION_DOWN) {
            close();
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    private boolean isScrolling() {
        int scroll = getScroll();
        // Any scroll between the two rest offsets, 0 included, counts as moving.
        return (scroll != mOffsetOpen) && (scroll != mOffsetClosed);
    }

    public boolean performClick() {
        // Every click on the layout closes the bar and reports that it was handled.
        super.performClick();
        close();
        return true;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The panel is as wide as the minimum width, but never so wide that it eats into the left
        // margin. For example, width 1000, minimum 600 and margin 100 give min(600, 900) = 600.
        mNotificationBarWidth = Math.min(mMinNotificationBarWidth,
                width - mMinNotificationBarMarginLeft);
        // With those numbers, the open offset is -400 and the closed offset is -1000, which places
        // the panel just off the right edge.
        mOffsetOpen = -width + mNotificationBarWidth;
        mOffsetClosed = -width;
        mPanel.measure(MeasureSpec.makeMeasureSpec(mNotificationBarWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        setScrollLimits(mOffsetClosed, mOffsetOpen);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        mPanel.layout(0, 0, mNotificationBarWidth, bottom - top);

        // If we've never scrolled (or the scroll is at rest) immediately adjust
        // the scroll according to the notification bar state.  Otherwise, assume the layout is
        // occurring during a drag and ignore it.
        if (getScroll() == 0 || !isScrolling()) {
            scrollTo(mOpen ? mOffsetOpen : mOffsetClosed, 0);
        }
    }

    protected final void onScrollFinished(int velocity) {
        // A positive velocity settles open. Zero or a negative velocity settles closed and fades
        // out the dim.
        if (velocity > 0) {
            smoothScrollTo(mOffsetOpen);
            mOpen = true;
            return;
        }
        smoothScrollTo(mOffsetClosed);
        mOpen = false;
        brighten(200);
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // If mOpen is still set, it is cleared here with a quick 50 ms fade. Otherwise
        // setOpen(false) puts the transparent background in place at once.
        if (l == mOffsetClosed) {
            if (mOpen) {
                mOpen = false;
                brighten(50);
            } else {
                setOpen(false);
            }
            mPanel.setVisibility(GONE);
            // Skipping oldl == 0 keeps the listener quiet for the first jump from the initial
            // scroll, such as at first layout.
            if (mListener != null && oldl != 0) {
                mListener.onNotificationBarClosed();
            }
        } else if (l == mOffsetOpen && mListener != null) {
            NotificationBarLayout.OnNotificationBarStateChange listener =
                    mListener;
        }
    }

    public void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
        // The panel is shown again if the restored state leaves mOpen set.
        if (mOpen) {
            mPanel.setVisibility(VISIBLE);
        }
    }

    private void brighten(int duration) {
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{mDimBackground,
                mTransparentBackground });
        // Without cross-fade, the first layer would stay fully drawn under the transparent one, so
        // the dim would never clear.
        transition.setCrossFadeEnabled(true);
        setBackgroundDrawable(transition);
        transition.startTransition(duration);
    }

    public static interface OnNotificationBarStateChange {

        public abstract void onNotificationBarClosed();
    }
}

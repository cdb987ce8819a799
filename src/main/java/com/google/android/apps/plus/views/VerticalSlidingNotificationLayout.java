/*
 * Makes a vertical sliding panel that closes by scrolling up until only a header of
 * notification_header_height remains, and opens at scroll 0. onMeasure records the view height,
 * sets the scroll range and snaps to the offset matching mOpen. toggle animates between those
 * offsets, so it needs a prior measure pass to have set mHeight.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.google.android.apps.plus.R;

/**
 * A Notification sliding panel that is vertical, with a custom header that's part of the notifier
 * and allows opening/closing of the notifications.
 */
public class VerticalSlidingNotificationLayout extends SlidingPanelLayout {

    private int mHeight;
    private int mNotificationHeaderHeight;
    private ImageView mReadNotificationHeaderArrow;

    public VerticalSlidingNotificationLayout(Context context) {
        this(context, null);
    }

    public VerticalSlidingNotificationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSlidingNotificationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setVertical(true);
        setScrollEnabled(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Resources resources = getResources();
        mNotificationHeaderHeight = resources.getDimensionPixelSize(R.dimen.notification_header_height);
        mReadNotificationHeaderArrow = (ImageView) findViewById(R.id.read_notification_header_arrow);
        setOpen(false);
    }

    @Override
    public void setOpen(boolean open) {
        super.setOpen(open);
        if (mReadNotificationHeaderArrow != null) {
            mReadNotificationHeaderArrow.setImageResource(
                    open ? R.drawable.icn_events_arrow_down : R.drawable.icn_events_arrow_up);
        }
    }

    public final void toggle() {
        if (mOpen) {
            setOpen(false);
            // The closed offset is header height minus view height, e.g. 100 - 800 = -700, the
            // same value onMeasure uses as the lower scroll limit.
            smoothScrollTo(mNotificationHeaderHeight - mHeight);
        } else {
            setOpen(true);
            smoothScrollTo(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // All touches are refused while closed. While open, any touch at or above y equal to minus
        // the current scroll is refused. Returning false leaves the event unconsumed.
        if (!mOpen || ev.getY() <= -getScroll()) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        mPanel.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mHeight, heightMode));

        // This view's own height is forced to the panel's measured height, whatever the parent
        // offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                mPanel.getMeasuredHeight(), MeasureSpec.EXACTLY));

        setScrollLimits(mNotificationHeaderHeight - mHeight, 0);
        // Snaps without animation on every measure, so a size change keeps the open or closed
        // offset in step with the new height.
        scrollTo(mOpen ? 0 : mNotificationHeaderHeight - mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mPanel.layout(0, 0, r - l, b - t);
    }
}

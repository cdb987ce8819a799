package com.google.android.apps.circles.analytics;

import android.content.Context;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;

import com.google.wireless.tacotruck.proto.Logging.Targets.Views;

/**
 * An instrumented drawer listener.
 */
public final class InstrumentedDrawerListener implements OnDrawerOpenListener,
        OnDrawerCloseListener {
    private final Context mContext;
    private final OnDrawerOpenListener mOnDrawerOpenListener;
    private final OnDrawerCloseListener mOnDrawerCloseListener;
    private final Views mHost;
    private final Views mDrawer;

    /**
     * Creates a new instrumented drawer listener.
     *
     * @param context The context.
     * @param onDrawerOpenListener The drawer open listener.
     * @param onDrawerCloseListener The drawer close listener.
     * @param host The ID of the host view associated with this drawer.
     * @param drawer The ID of this drawer.
     */
    public InstrumentedDrawerListener(Context context, OnDrawerOpenListener onDrawerOpenListener,
            OnDrawerCloseListener onDrawerCloseListener, Views host, Views drawer) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        if (host == null) {
            throw new NullPointerException("Host ID is null");
        }
        if (drawer == null) {
            throw new NullPointerException("Drawer ID is null");
        }
        mContext = context;
        mOnDrawerOpenListener = onDrawerOpenListener;
        mOnDrawerCloseListener = onDrawerCloseListener;
        mHost = host;
        mDrawer = drawer;
    }

    /**
     * Start and end times are both "now", so drawer navigations carry no duration.
     */
    @Override
    public void onDrawerOpened() {
        AnalyticsModel analytics = AnalyticsModel.get(mContext);
        if (analytics != null) {
            long startTime = AnalyticsClock.now();
            // Opening is a move from the host view to the drawer, and the wrapped listener runs
            // only after the event is recorded.
            analytics.recordViewNavigationEvent(mHost, startTime, mDrawer);
        }
        if (mOnDrawerOpenListener != null) {
            mOnDrawerOpenListener.onDrawerOpened();
        }
    }

    @Override
    public void onDrawerClosed() {
        AnalyticsModel analytics = AnalyticsModel.get(mContext);
        if (analytics != null) {
            long startTime = AnalyticsClock.now();
            // Closing is the reverse move, from the drawer back to the host view.
            analytics.recordViewNavigationEvent(mDrawer, startTime, mHost);
        }
        if (mOnDrawerCloseListener != null) {
            mOnDrawerCloseListener.onDrawerClosed();
        }
    }
}

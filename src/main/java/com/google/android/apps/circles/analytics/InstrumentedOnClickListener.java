/*
 * Wraps a required click listener so that each click first runs that listener and then records one
 * fixed user action, if an analytics model is reachable from the clicked view's context.
 */
package com.google.android.apps.circles.analytics;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import com.google.wireless.tacotruck.proto.Logging.Targets.Action;

/**
 * An instrumented click listener.
 */
public final class InstrumentedOnClickListener implements OnClickListener {
    private final OnClickListener mOnClickListener;
    private final Action mAction;

    /**
     * Creates a new instrumented click listener.
     *
     * @param listener The wrapped listener.
     * @param action The action.
     */
    public InstrumentedOnClickListener(OnClickListener listener, Action action) {
        // A null listener is rejected here, so onClick can call it without a null check.
        if (listener == null) {
            throw new NullPointerException("Listener is null");
        }
        if (action == null) {
            throw new NullPointerException("Action is null");
        }
        mOnClickListener = listener;
        mAction = action;
    }

    @Override
    public void onClick(View v) {
        // If the wrapped listener throws, the action is not recorded.
        mOnClickListener.onClick(v);
        Context context = v.getContext();
        AnalyticsModel analytics = AnalyticsModel.get(context);
        if (analytics != null) {
            analytics.recordUserAction(mAction);
        }
    }
}

/*
 * Wraps an optional check-change listener so that each toggle of a compound button also records
 * one fixed user action, when an analytics model is reachable. The wrapped listener runs first.
 * The action is recorded the same way whether the button became checked or unchecked.
 */
package com.google.android.apps.circles.analytics;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.google.wireless.tacotruck.proto.Logging.Targets.Action;

/**
 * An instrumented check changed listener.
 */
public final class InstrumentedOnCheckedChangeListener
        implements CompoundButton.OnCheckedChangeListener {
    private final OnCheckedChangeListener mListener;
    private final Action mAction;

    /**
     * Creates a new instrumented check changed listener.
     *
     * @param listener The wrapped listener.
     * @param action The action.
     */
    public InstrumentedOnCheckedChangeListener(OnCheckedChangeListener listener, Action action) {
        // The action is required, while a null wrapped listener is allowed and simply skipped on
        // each change.
        if (action == null) {
            throw new NullPointerException("Action is null");
        }
        mListener = listener;
        mAction = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mListener != null) {
            mListener.onCheckedChanged(buttonView, isChecked);
        }
        Context context = buttonView.getContext();
        // The model is found through the button's own context, so no context is held here.
        AnalyticsModel analytics = AnalyticsModel.get(context);
        if (analytics != null) {
            analytics.recordUserAction(mAction);
        }
    }
}

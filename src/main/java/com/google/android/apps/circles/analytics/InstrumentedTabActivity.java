package com.google.android.apps.circles.analytics;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost.OnTabChangeListener;

import com.google.wireless.tacotruck.proto.Logging.Targets.Views;

/**
 * An instrumented tab activity.
 */
public abstract class InstrumentedTabActivity extends TabActivity {
    /**
     * The last tab when transitioning between tabs.
     */
    private Views mLastTab;

    /**
     * Whether the activity has been paused or was restored from a saved
     * state.
     */
    private boolean mPaused;

    /**
     * Instruments the specified listener.
     *
     * @param listener The wrapped listener.
     * @return The instrumented listener.
     */
    protected final OnTabChangeListener instrument(final OnTabChangeListener listener) {
        return new OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // The tab change is recorded before the caller's listener runs, and mLastTab is
                // updated before that listener runs.
                InstrumentedTabActivity.this.onTabChanged(tabId);
                if (listener != null) {
                    listener.onTabChanged(tabId);
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPaused = savedInstanceState != null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume goes through the tab-change path, so the current tab is logged on every resume.
        onTabChanged(getTabHost().getCurrentTabTag());
    }

    @Override
    protected void onPause() {
        mPaused = true;
        super.onPause();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(instrument(intent));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(instrument(intent), requestCode);
    }

    /**
     * Gets the ID of the view used for logging.
     *
     * @param tabId The ID of the new tab.
     * @return The ID of the view used for logging.
     */
    protected abstract Views getViewForLogging(String tabId);

    /*
     * Called whenever the active tab changes. Records a view navigation event
     * if the tab is instrumented.
     */
    void onTabChanged(String tabId) {
        Views endView = getViewForLogging(tabId);
        if (endView != null) {
            AnalyticsModel analytics = AnalyticsModel.get(this);
            if (analytics != null) {
                Views startView = getStartView();
                long startTime = getStartTime();
                // Reselecting the same tab is not logged as a navigation.
                if (!endView.equals(startView)) {
                    analytics.recordViewNavigationEvent(startView, startTime, endView);
                }
            }
        }
        // mLastTab is updated even when the new tab is not instrumented, so a null here makes the
        // next change fall back to the intent's launch extras.
        mLastTab = endView;
    }

    /**
     * Gets the ID of the previous view. Returns null if not applicable.
     */
    private Views getStartView() {
        if (mPaused) {
            return null;
        } else if (mLastTab != null) {
            return mLastTab;
        } else {
            return Views.valueOf(getIntent().getIntExtra(InstrumentedActivity.EXTRA_START_VIEW, -1));
        }
    }

    /**
     * Gets the time when the previous view was displayed. Returns -1 if not
     * applicable.
     */
    private long getStartTime() {
        if (mPaused) {
            return -1;
        } else if (mLastTab != null) {
            // Tab-to-tab changes carry no start time, so they have no duration.
            return -1;
        } else {
            return getIntent().getLongExtra(InstrumentedActivity.EXTRA_START_TIME, -1);
        }
    }

    private Intent instrument(Intent intent) {
        // Only a known current tab is passed on as the start view for the launched activity.
        if (mLastTab != null) {
            intent = new Intent(intent);
            intent.putExtra(InstrumentedActivity.EXTRA_START_VIEW, mLastTab.getNumber());
            intent.putExtra(InstrumentedActivity.EXTRA_START_TIME, AnalyticsClock.now());
        }
        return intent;
    }
}

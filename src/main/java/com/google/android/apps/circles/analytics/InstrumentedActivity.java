package com.google.android.apps.circles.analytics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.wireless.tacotruck.proto.Logging.Targets.Views;

/**
 * An instrumented activity.
 */
public abstract class InstrumentedActivity extends FragmentActivity {
    /**
     * Intent extras that carry the launching view's number and launch time to the next
     * instrumented screen; the other instrumented classes share these keys.
     */
    static final String EXTRA_START_TIME = "com.google.circles.analytics.intent.extra.START_TIME";
    static final String EXTRA_START_VIEW = "com.google.circles.analytics.intent.extra.START_VIEW";

    /**
     * Whether the activity has been paused or was restored from a saved
     * state.
     */
    private boolean mPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity counts as already paused, so the intent's launch extras are not
        // counted as a fresh navigation.
        mPaused = savedInstanceState != null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Views endView = getViewForLogging();
        if (endView != null) {
            AnalyticsModel analytics = AnalyticsModel.get(this);
            if (analytics != null) {
                Views startView = getStartView();
                long startTime = getStartTime();
                // Records a navigation event on every resume; after the first pause the start view
                // and start time are cleared, so a return to this screen logs only its end view.
                analytics.recordViewNavigationEvent(startView, startTime, endView);
            }
        }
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
     * @return The ID of the view used for logging.
     */
    protected abstract Views getViewForLogging();

    /**
     * Gets the ID of the previous view. Returns null if not applicable.
     */
    private Views getStartView() {
        // Without the extra, -1 is passed to Views.valueOf, which gives null for a number with no
        // matching constant.
        return mPaused ? null : Views.valueOf(getIntent().getIntExtra(EXTRA_START_VIEW, -1));
    }

    /**
     * Gets the time when the previous view was displayed. Returns -1 if not
     * applicable.
     */
    private long getStartTime() {
        return mPaused ? -1 : getIntent().getLongExtra(EXTRA_START_TIME, -1);
    }

    private Intent instrument(Intent intent) {
        Views view = getViewForLogging();
        if (view != null) {
            // Extras go on a copy, so the caller's intent is never changed.
            intent = new Intent(intent);
            intent.putExtra(EXTRA_START_VIEW, view.getNumber());
            intent.putExtra(EXTRA_START_TIME, AnalyticsClock.now());
        }
        return intent;
    }
}

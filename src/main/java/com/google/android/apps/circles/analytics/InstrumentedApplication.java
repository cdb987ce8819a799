/*
 * Records a system EXIT action through the shared analytics model when the application terminates.
 */
package com.google.android.apps.circles.analytics;

import android.app.Application;

import com.google.wireless.tacotruck.proto.Logging.Targets.Action;

/**
 * An instrumented application.
 */
public class InstrumentedApplication extends Application {
    @Override
    public void onTerminate() {
        // Yields null when no analytics model is registered, so nothing is recorded.
        AnalyticsModel analytics = AnalyticsModel.get(this);
        if (analytics != null) {
            analytics.recordSystemAction(Action.EXIT);
        }
        super.onTerminate();
    }
}

package com.google.android.apps.plus.analytics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Where an action that is logged later began: the screen, the time, and extras about the app
 * that started it.
 */
public class AnalyticsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final OzViews mStartView;
    private final long mStartTime;
    private final HashMap<String, String> mExtras;

    public AnalyticsInfo(OzViews startView) {
        this(startView, null);
    }

    public AnalyticsInfo(OzViews startView, Map<String, String> extras) {
        mStartView = startView;
        mStartTime = AnalyticsClock.now();
        mExtras = extras == null ? null : new HashMap<String, String>(extras);
    }

    public OzViews getStartView() {
        return mStartView;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public Map<String, String> getExtras() {
        return mExtras;
    }
}

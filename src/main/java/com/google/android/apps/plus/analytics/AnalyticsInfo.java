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
    /** The screens, as the logging protocol names them, of an action that crosses screens. */
    private final com.google.wireless.tacotruck.proto.Logging.Targets.Views mStartTarget;
    private final com.google.wireless.tacotruck.proto.Logging.Targets.Views mEndTarget;

    public AnalyticsInfo(OzViews startView) {
        this(startView, null);
    }

    public AnalyticsInfo(OzViews startView, Map<String, String> extras) {
        mStartView = startView;
        mStartTime = AnalyticsClock.now();
        mExtras = extras == null ? null : new HashMap<String, String>(extras);
        mStartTarget = null;
        mEndTarget = null;
    }

    /**
     * An action that began at startTime on the start screen and ends on the end screen (such as a
     * share from another app), both as the logging protocol names them.
     */
    public AnalyticsInfo(com.google.wireless.tacotruck.proto.Logging.Targets.Views startView,
            com.google.wireless.tacotruck.proto.Logging.Targets.Views endView, long startTime,
            Map<String, String> extras) {
        mStartView = null;
        mStartTarget = startView;
        mEndTarget = endView;
        mStartTime = startTime;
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

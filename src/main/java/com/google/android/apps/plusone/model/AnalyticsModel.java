package com.google.android.apps.plusone.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.net.TacoTruckRequest;
import com.google.android.apps.uploader.PrefKey;
import com.google.wireless.tacotruck.proto.Network;
import com.google.wireless.webapps.Analytics;

import java.util.List;

/**
 * Sends at most one camera-sync analytics event per UTC day and keeps only one such request in
 * flight at a time.
 */
public class AnalyticsModel {

    // The number of milliseconds between successive analytics update packets.
    private static final long ANALYTICS_UPDATE_PERIOD_MSEC = 24L*60*60*1000;  // 1 day

    // Event names used for the 'camera sync' setting.
    // Do not change these unless we want to change analytics events.
    private static final String KEY_CAMERA_SYNC_ENABLED = "CAMERA_SYNC_ENABLED";
    private static final String KEY_CAMERA_SYNC_DISABLED = "CAMERA_SYNC_DISABLED";

    private final PlusOneApplication mApp;
    private final SharedPreferences mPrefs;

    // Once activated with a non-zero value, uploading of analytics packets is suspended
    // until a successful ANALYTICS_LOG response is received.
    private long mAnalyticsBucketMsec = 0;

    public AnalyticsModel(Context context) {
        mApp = (PlusOneApplication) context.getApplicationContext();
        mPrefs = PreferenceManager.getDefaultSharedPreferences(mApp);
    }

    /**
     * Adds an ANALYTICS_LOG request packet to 'requestsList' if there isn't an analytics
     * update packet currently in progress and the time period specified by
     * ANALYTICS_UPDATE_PERIOD_MSEC has elapsed since the last successful
     * analytics update packet was acknowledged.
     * @return true if 'requestsList' was modified, false otherwise
     */
    public synchronized boolean addAnalyticsIfNeeded(List<TacoTruckRequest> requestsList) {
        // A non-zero bucket means a request is pending its response, so no second one is queued.
        if (mAnalyticsBucketMsec != 0) {
            return false;
        }

        // We bucket the analytics data to start of day, UTC.
        long bucketMsec = (System.currentTimeMillis() / ANALYTICS_UPDATE_PERIOD_MSEC) *
                ANALYTICS_UPDATE_PERIOD_MSEC;
        // The bucket is whole-day aligned, so for example any time on one UTC day maps to that
        // day's midnight; a matching stored timestamp means today was already acknowledged.
        if (bucketMsec == mApp.getAnalyticsUpdateTimestamp()) {
            return false;
        }
        // Set before the request is built so a concurrent call sees it as pending; it is cleared
        // only by handleAnalyticsLogResponse.
        mAnalyticsBucketMsec = bucketMsec;

        // Enabled only if camera sync is set to true.
        String cameraSyncSetting = (PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(mPrefs)) ?
                KEY_CAMERA_SYNC_ENABLED : KEY_CAMERA_SYNC_DISABLED;

        Analytics.Event.Builder eventBuilder = Analytics.Event.newBuilder()
                .setEventType(Analytics.Event.EventType.USER)
                .setAction(Analytics.UniqueId.newBuilder().setName(cameraSyncSetting))
                .setStartTime(mAnalyticsBucketMsec);

        Analytics.LogEnvelope.Builder envelopeBuilder = Analytics.LogEnvelope.newBuilder()
                .addEvent(eventBuilder);

        Network.AnalyticsLogRequest.Builder analyticsRequestBuilder =
                Network.AnalyticsLogRequest.newBuilder()
                .setLogEnvelope(envelopeBuilder.build());

        TacoTruckRequest ttRequest = new TacoTruckRequest(Network.Request.Type.ANALYTICS_LOG,
                analyticsRequestBuilder.build());
        requestsList.add(ttRequest);
        return true;
    }

    public synchronized void handleAnalyticsLogResponse() {
        // Records the acknowledged day so addAnalyticsIfNeeded skips it until the next UTC day.
        mApp.setAnalyticsUpdateTimestamp(mAnalyticsBucketMsec);
        mAnalyticsBucketMsec = 0;
    }
}

package com.google.android.apps.plus.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.util.EsLog;
import com.google.api.services.plusi.model.FavaDiagnosticsNamespacedType;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.webapps.Analytics;

/**
 * Records what the user does (actions, navigation between screens) and what the app does on
 * its own, as analytics events of the account; {@link EsAnalyticsData} keeps them until the
 * app's next request sends them. The "post" methods record on a background thread.
 */
public final class EsAnalytics {

    private static final String TAG = "EsAnalytics";

    private static Handler sHandler;

    private EsAnalytics() {
    }

    /**
     * Records an action that the user took.
     */
    public static void recordUserAction(Context context, EsAccount account,
            Logging.Targets.Action action) {
        long now = AnalyticsClock.now();
        record(context, account, Analytics.Event.EventType.USER, now, now, null, null,
                idOf(action), null);
    }

    /**
     * Records an action that the user took, which began at the given time.
     */
    public static void recordUserAction(Context context, EsAccount account,
            Logging.Targets.Action action, long startTime) {
        record(context, account, Analytics.Event.EventType.USER, startTime, AnalyticsClock.now(),
                null, null, idOf(action), null);
    }

    /**
     * Records an action that the app took on its own.
     */
    public static void recordSystemAction(Context context, EsAccount account,
            Logging.Targets.Action action) {
        long now = AnalyticsClock.now();
        record(context, account, Analytics.Event.EventType.SYSTEM, now, now, null, null,
                idOf(action), null);
    }

    /**
     * Records that the user went from one tab to another.
     */
    public static void recordTabNavigationEvent(Context context, EsAccount account,
            Logging.Targets.Views startView, Logging.Targets.Views endView) {
        recordNavigation(context, account, startView, endView);
    }

    /**
     * Records a navigation from the start screen (null: none) to the end screen (null: back).
     */
    static void recordNavigation(Context context, EsAccount account,
            Logging.Targets.Views startView, Logging.Targets.Views endView) {
        long now = AnalyticsClock.now();
        record(context, account, Analytics.Event.EventType.USER, now, now,
                startView == null ? null : idOf(startView), endView == null ? null : idOf(endView),
                idOf(Logging.Targets.Action.NAVIGATE_TO), null);
    }

    /**
     * Records an action that began where the info says.
     */
    public static void recordEvent(Context context, EsAccount account, AnalyticsInfo info,
            Logging.Targets.Action action) {
        record(context, account, Analytics.Event.EventType.USER, info.getStartTime(),
                AnalyticsClock.now(), idOf(info.getStartView()), null, idOf(action), null);
    }

    /**
     * {@link #recordEvent} on a background thread.
     */
    public static void postRecordEvent(final Context context, final EsAccount account,
            final AnalyticsInfo info, final Logging.Targets.Action action) {
        post(new Runnable() {
            @Override
            public void run() {
                recordEvent(context, account, info, action);
            }
        });
    }

    /**
     * Records, on a background thread, an action that began where the info says.
     */
    public static void postRecordEvent(final Context context, final EsAccount account,
            final AnalyticsInfo info, final OzActions action, final Bundle extras) {
        post(new Runnable() {
            @Override
            public void run() {
                record(context, account, Analytics.Event.EventType.USER, info.getStartTime(),
                        AnalyticsClock.now(), idOf(info.getStartView()), null, idOf(action),
                        extras);
            }
        });
    }

    public static void recordActionEvent(Context context, EsAccount account, OzActions action,
            OzViews view) {
        recordActionEvent(context, account, action, view, null);
    }

    /**
     * Records an action that the user took on the screen, with its extras.
     */
    public static void recordActionEvent(Context context, EsAccount account, OzActions action,
            OzViews view, Bundle extras) {
        long now = AnalyticsClock.now();
        record(context, account, Analytics.Event.EventType.USER, now, now, idOf(view), null,
                idOf(action), extras);
    }

    private static void record(Context context, EsAccount account,
            Analytics.Event.EventType type, long startTime, long endTime,
            Analytics.UniqueId startView, Analytics.UniqueId endView, Analytics.UniqueId action,
            Bundle extras) {
        if (account == null) {
            return;
        }
        Analytics.Event.Builder event = Analytics.Event.newBuilder()
                .setEventType(type)
                .setAction(action)
                .setEndTime(endTime);
        if (startTime > 0) {
            event.setStartTime(startTime);
        }
        if (startView != null || endView != null) {
            Analytics.EventDetails.Builder details = Analytics.EventDetails.newBuilder();
            if (startView != null) {
                details.setStartView(startView);
            }
            if (endView != null) {
                details.setEndView(endView);
            }
            event.setDetails(details.build());
        }
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, type + " " + action + (startView != null ? " from " + startView : "")
                    + (endView != null ? " to " + endView : "")
                    + (extras != null ? " " + extras : ""));
        }
        EsAnalyticsData.insert(context, account, event.build());
    }

    private static synchronized void post(Runnable runnable) {
        if (sHandler == null) {
            HandlerThread thread = new HandlerThread(TAG, Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
            sHandler = new Handler(thread.getLooper());
        }
        sHandler.post(runnable);
    }

    private static Analytics.UniqueId idOf(Logging.Targets.Action action) {
        return Analytics.UniqueId.newBuilder().setNumber(action.getNumber()).build();
    }

    private static Analytics.UniqueId idOf(Logging.Targets.Views view) {
        return Analytics.UniqueId.newBuilder().setNumber(view.getNumber()).build();
    }

    private static Analytics.UniqueId idOf(OzActions action) {
        FavaDiagnosticsNamespacedType type = action.getFavaDiagnosticsNamespacedType();
        Analytics.UniqueId.Builder id = Analytics.UniqueId.newBuilder();
        if (type.typeNum != null) {
            id.setNumber(type.typeNum);
        }
        if (type.namespace != null) {
            id.setName(type.namespace);
        }
        return id.build();
    }

    private static Analytics.UniqueId idOf(OzViews view) {
        return view == null ? null : Analytics.UniqueId.newBuilder().setName(view.name()).build();
    }
}

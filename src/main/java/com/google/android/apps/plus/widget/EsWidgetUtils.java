package com.google.android.apps.plus.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;

/**
 * The settings of each home screen widget, kept by its id: the circle whose posts it shows and
 * whether it has seen a sync finish; the account that the widgets show; and the refresh of all
 * the app's widgets.
 */
public final class EsWidgetUtils {

    private static final String PREFS_NAME = "widget_prefs";

    private EsWidgetUtils() {
    }

    /** The circle that the widget shows, or null for all circles. */
    public static String loadCircleId(Context context, int appWidgetId) {
        return getPreferences(context).getString("circleId_" + appWidgetId, null);
    }

    /** Forgets the widget's settings. */
    public static void deleteCircleId(Context context, int appWidgetId) {
        getPreferences(context).edit().remove("circleId_" + appWidgetId)
                .remove("seenSync_" + appWidgetId).commit();
    }

    /** Whether a sync has finished since the widget was placed. */
    public static boolean loadSeenSync(Context context, int appWidgetId) {
        return getPreferences(context).getBoolean("seenSync_" + appWidgetId, false);
    }

    /**
     * Asks each of the app's widgets to draw itself anew; after a finished sync, each is marked
     * as having seen one.
     */
    public static void updateAllWidgets(Context context, boolean syncComplete) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        SharedPreferences.Editor editor = getPreferences(context).edit();
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (!context.getPackageName().equals(info.provider.getPackageName())) {
                continue;
            }
            int[] appWidgetIds = manager.getAppWidgetIds(info.provider);
            if (appWidgetIds == null || appWidgetIds.length == 0) {
                continue;
            }
            if (syncComplete) {
                for (int appWidgetId : appWidgetIds) {
                    editor.putBoolean("seenSync_" + appWidgetId, true);
                }
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(info.provider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            context.sendBroadcast(intent);
        }
        editor.commit();
    }

    /**
     * Keeps the name of the account that the widgets show. With no account signed in, a tap on
     * the widget's empty view opens the account screen.
     */
    public static void configureWidgetAccount(Context context, EsAccount account,
            RemoteViews widget) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (account == null) {
            editor.remove("accountName");
            Intent intent = Intents.getAccountsActivityIntent(context, null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            widget.setOnClickPendingIntent(R.id.empty_view, PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else {
            editor.putString("accountName", account.getName());
        }
        editor.commit();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}

package com.google.android.apps.plus.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The settings of each home screen widget, kept by its id: the circle whose posts it shows and
 * whether it has seen a sync finish; and the refresh of all the app's widgets.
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

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}

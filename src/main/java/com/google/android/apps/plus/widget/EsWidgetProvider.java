package com.google.android.apps.plus.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.util.EsLog;

/**
 * A provider for the stream widget: a list of the newest posts of the widget's circle, filled by
 * EsRemoteViewsFactory through EsWidgetService.
 */
public class EsWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (EsLog.isLoggable("EsWidgetProvider", Log.DEBUG)) {
            Log.d("EsWidgetProvider", "onUpdate");
        }
        EsAccount account = EsAccountsData.getActiveAccount(context);
        for (int appWidgetId : appWidgetIds) {
            configureWidget(context, account, appWidgetId);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Builds the widget's remote views and pushes them to the app widget manager. Called from
     * onUpdate and from the factory's onDataSetChanged.
     */
    public static void configureWidget(Context context, EsAccount account, int appWidgetId) {
        if (EsLog.isLoggable("EsWidgetProvider", Log.DEBUG)) {
            Log.d("EsWidgetProvider", "configureWidget(" + appWidgetId + ")");
        }
        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_layout);

        Intent serviceIntent = new Intent(context, EsWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Keeps the intents of different widget ids distinct.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        widget.setRemoteAdapter(R.id.stack_view, serviceIntent);
        widget.setEmptyView(R.id.stack_view, R.id.empty_view);

        // Each row's fill-in intent names the screen to open (a post or the circle's stream), so
        // the template lets the fill-in supply the component and the action.
        Intent template = new Intent().setPackage(context.getPackageName());
        widget.setPendingIntentTemplate(R.id.stack_view, PendingIntent.getActivity(context,
                appWidgetId, template, PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_MUTABLE | Intent.FILL_IN_COMPONENT));

        EsWidgetUtils.configureWidgetAccount(context, account, widget);

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, widget);
    }
}

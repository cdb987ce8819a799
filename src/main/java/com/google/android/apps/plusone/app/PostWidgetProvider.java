/*
 * Home-screen widget with four buttons: one opens the app's home screen using the default account,
 * and the other three send compose intents for text, camera and gallery. onUpdate rebuilds the
 * same RemoteViews for each widget id and attaches a PendingIntent to each button.
 */
package com.google.android.apps.plusone.app;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.widgets.TitleBar;

/**
 * Widget that provides quick access to common actions from the home screen.
 */
public class PostWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every id the system passes gets the same layout and intents.
        for (int i = 0; i < appWidgetIds.length; i++) {
            onUpdate(context, appWidgetManager, appWidgetIds[i]);
        }
    }

    private static PendingIntent createMainIntent(Context context) {
    	Intent intent = TitleBar.getHomeScreenIntent(context);
    	intent.putExtra("com.google.android.apps.circles.accounts.USE_DEFAULT_ACCOUNT", true);
        return createPendingIntent(context, intent);
    }

    private static PendingIntent createTextIntent(Context context) {
        Intent intent = new Intent("com.google.plusone.intent.action.COMPOSE");
        return createPendingIntent(context, intent);
    }

    private static PendingIntent createCameraIntent(Context context) {
        Intent intent = new Intent("com.google.plusone.intent.action.COMPOSE_CAMERA");
        return createPendingIntent(context, intent);
    }
    
    private static PendingIntent createGalleryIntent(Context context) {
        Intent intent = new Intent("com.google.plusone.intent.action.COMPOSE_GALLERY");
        return createPendingIntent(context, intent);
    }

    private static PendingIntent createPendingIntent(Context context, Intent intent) {
    	// The widget starts activities from outside any activity, so they need a new task.
    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 is shared, so intents that differ only in extras would map to one
		// PendingIntent; FLAG_UPDATE_CURRENT replaces that one's extras with the newest ones.
		return PendingIntent.getActivity(context, 0, intent,
                                 PendingIntent.FLAG_UPDATE_CURRENT);
	}
    
    /**
     * The layout is rebuilt from scratch each time, so every button's click intent is set again
     * before the widget is replaced.
     */
    private void onUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        String packageName = context.getPackageName();
        RemoteViews views = new RemoteViews(packageName, R.layout.appwidget);
        views.setOnClickPendingIntent(R.id.appwidget_main, createMainIntent(context));
        views.setOnClickPendingIntent(R.id.appwidget_post, createTextIntent(context));
        views.setOnClickPendingIntent(R.id.appwidget_camera, createCameraIntent(context));
        views.setOnClickPendingIntent(R.id.appwidget_gallery, createGalleryIntent(context));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}

/*
 * Drives the photo stack widget from the app widget framework. onUpdate and the remote views
 * factory's onDataSetChanged both call configureWidget, which builds the widget frame, binds its
 * stack view to EsPhotoWidgetService for the given widget ID and sets a broadcast template aimed
 * back at this provider. A tap on an entry fills that template with a photo ID, and onReceive
 * turns the PHOTO_ACTION broadcast into a photo viewer launch for the active account.
 */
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
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.util.EsLog;

/**
 * A provider for the photo widget.
 */
public class EsPhotoWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (EsLog.isLoggable("EsPhotoWidgetProvider", Log.DEBUG)) {
            Log.d("EsPhotoWidgetProvider", "onUpdate");
        }
        // The active account is read once and shared by every widget in this update; it may be
        // null, and configureWidget receives it as it is.
        final EsAccount account = EsAccountsData.getActiveAccount(context);
        for (int i = 0; i < appWidgetIds.length; ++i) {
            configureWidget(context, account, appWidgetIds[i]);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (EsLog.isLoggable("EsPhotoWidgetProvider", Log.DEBUG)) {
            Log.d("EsPhotoWidgetProvider", "onReceive");
        }
        String action = intent.getAction();
        if (action.equals("com.google.android.apps.plus.widget.PHOTO_ACTION")) {
            // Start the photo viewer activity.
            final EsAccount account = EsAccountsData.getActiveAccount(context);
            if (account != null) {
                long photoExtra = intent.getLongExtra(
                        "com.google.android.apps.plus.widget.PHOTO_ID", 0L);
                // An ID of 0, which is also the default when the extra is missing, means no photo
                // is chosen, so the viewer opens without one.
                Long photoId = photoExtra == 0L ? null : Long.valueOf(photoExtra);
                Intents.PhotoViewIntentBuilder builder = Intents
                        .newPhotoViewActivityIntentBuilder(context).setAccount(account)
                        .setGaiaId(account.getGaiaId());
                if (photoId != null) {
                    builder.setPhotoId(photoId);
                }
                Intent streamIntent = builder.build();
                streamIntent.putExtra("album_name",
                        context.getString(R.string.photos_home_your_circles_label));

                // A broadcast receiver has no activity task, so NEW_TASK is required; CLEAR_TASK
                // starts the viewer in a fresh task.
                streamIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(streamIntent);
            }
        }
        // The base class still dispatches the standard widget broadcasts, such as updates to
        // onUpdate.
        super.onReceive(context, intent);
    }

    /**
     * Builds the widget's remote views and pushes them to the app widget manager.
     * @param context a context
     * @param account the active account
     * @param appWidgetId the app widget id
     */
    public static void configureWidget(Context context, EsAccount account, int appWidgetId) {
        if (EsLog.isLoggable("EsPhotoWidgetProvider", Log.DEBUG)) {
            Log.d("EsPhotoWidgetProvider", "configureWidget(" + appWidgetId + ")");
        }
        RemoteViews widget = new RemoteViews(context.getPackageName(),
                R.layout.widget_photo_layout);

        // Set the following Intent onto the widget.
        Intent serviceIntent = new Intent(context, EsPhotoWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Intent equality ignores extras, so writing the intent, widget ID included, into its data
        // URI keeps each widget's adapter intent distinct and gives each widget its own factory.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        widget.setRemoteAdapter(appWidgetId, R.id.stack_view, serviceIntent);
        widget.setEmptyView(R.id.stack_view, R.id.empty_view);
        // loadSeenSync picks the empty text: true says no photos were found, false says photos are
        // still waiting to sync.
        widget.setTextViewText(R.id.empty_view, context.getString(
                EsWidgetUtils.loadSeenSync(context, appWidgetId)
                ? R.string.widget_photos_not_found
                : R.string.widget_photos_waiting_to_sync ));

        // Set the following PendingIntentTemplate onto the same widget.
        Intent intent = new Intent(context, EsPhotoWidgetProvider.class);
        intent.setAction("com.google.android.apps.plus.widget.PHOTO_ACTION");
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching pending intent instead
        // of keeping the old ones.
        PendingIntent concreteIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        widget.setPendingIntentTemplate(R.id.stack_view, concreteIntent);

        EsWidgetUtils.configureWidgetAccount(context, account, widget);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Replaces the widget's whole view with the one built here.
        appWidgetManager.updateAppWidget(appWidgetId, widget);
    }
}

package com.google.android.apps.plus.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbCircleActionData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.phone.Intents;
import com.google.wireless.tacotruck.proto.Data;

/**
 * The status bar notifications of an account, shown under the account's name as their tag.
 */
public final class AndroidNotification {

    /** The notification that tells of the account's unread notifications. */
    private static final int NOTIFICATIONS_ID = 1;

    /** The channel of the account notifications. */
    private static final String CHANNEL_ID = "notifications";

    private AndroidNotification() {
    }

    /** Removes the notification of the account's unread notifications from the status bar. */
    public static void cancel(Context context, EsAccount account) {
        cancel(context, account, NOTIFICATIONS_ID);
    }

    /** Removes the account's notification of the id from the status bar. */
    public static void cancel(Context context, EsAccount account, int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(account.getName(), id);
    }

    /**
     * Shows how many of the account's stored notifications are new (enabled, unread and unseen)
     * in its status bar notification, which opens the app; removes it when none is.
     */
    public static void update(Context context, EsAccount account) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        int unread = (int) DatabaseUtils.queryNumEntries(db, "notifications",
                "enabled = 1 AND read = 0 AND seen = 0", null);
        if (unread == 0) {
            cancel(context, account);
            return;
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.notifications_channel), NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notifications_stat_notify)
                .setContentTitle(context.getResources().getQuantityString(
                        R.plurals.notifications_content_title, unread))
                .setContentText(context.getResources().getQuantityString(
                        R.plurals.notifications_content_text, unread, account.getName(), unread))
                .setNumber(unread)
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify(account.getName(), NOTIFICATIONS_ID, builder.build());
    }

    /**
     * The screen of what the notification at the cursor's row (read with
     * EsNotificationData.NotificationQuery's columns) is about: its post, its event, its album or
     * the profile of the one person who put the user in a circle; null when it names none of them.
     */
    public static Intent newViewNotificationIntent(Context context, EsAccount account,
            Cursor cursor) {
        String activityId = cursor.getString(cursor.getColumnIndexOrThrow("activity_id"));
        if (!TextUtils.isEmpty(activityId)) {
            return Intents.getStreamOneUpActivityIntent(context, account, activityId);
        }
        String eventId = cursor.getString(cursor.getColumnIndexOrThrow("ed_event_id"));
        if (!TextUtils.isEmpty(eventId)) {
            return Intents.getViewEventActivityIntent(context, account, eventId,
                    cursor.getString(cursor.getColumnIndexOrThrow("ed_creator_id")));
        }
        String gaiaId = cursor.getString(cursor.getColumnIndexOrThrow("pd_gaia_id"));
        int albumColumn = cursor.getColumnIndexOrThrow("pd_album_id");
        if (!TextUtils.isEmpty(gaiaId) && !cursor.isNull(albumColumn)) {
            return Intents.getAlbumViewIntent(context, account, gaiaId,
                    cursor.getString(cursor.getColumnIndexOrThrow("pd_album_name")),
                    cursor.getLong(albumColumn), gaiaId, null, null, null, null);
        }
        byte[] circleData = cursor.getBlob(cursor.getColumnIndexOrThrow("circle_data"));
        if (circleData != null) {
            Data.CircleActionData people = DbCircleActionData.deserialize(circleData);
            if (people.getGaiaIdCount() == 1) {
                return Intents.getProfileActivityByGaiaIdIntent(context, account,
                        people.getGaiaId(0), null);
            }
        }
        return null;
    }
}

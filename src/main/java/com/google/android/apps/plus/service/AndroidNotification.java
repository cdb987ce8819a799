package com.google.android.apps.plus.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;

/**
 * The status bar notifications of an account, shown under the account's name as their tag.
 */
public final class AndroidNotification {

    /** The notification that tells of the account's unread notifications. */
    private static final int NOTIFICATIONS_ID = 1;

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
     * The screen of what the notification at the cursor's row (read with
     * EsNotificationData.NotificationQuery's columns) is about: its post, its event or its album;
     * null when it names none of them.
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
        return null;
    }
}

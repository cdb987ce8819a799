package com.google.android.apps.plus.phone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.iu.InstantUploadFacade;

/**
 * The instant upload settings of the device, as the instant upload store keeps them.
 */
public final class InstantUpload {

    private InstantUpload() {
    }

    /** Whether new camera photos are uploaded on their own; false when the store has no say. */
    public static boolean isEnabled(Context context) {
        Cursor cursor = context.getContentResolver().query(InstantUploadFacade.SETTINGS_URI,
                new String[] {"auto_upload_enabled"}, null, null, null);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * The event that photos are being shared to as they are taken: the event of the latest
     * upload request that names one; null when none does.
     */
    public static String getInstantShareEventId(Context context) {
        Cursor cursor = context.getContentResolver().query(InstantUploadFacade.UPLOADS_URI,
                new String[] {"event_id"}, "event_id IS NOT NULL", null, "_id DESC");
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Turns the upload of new camera photos on or off (the settings screen's switch, for the
     * account that the screen shows; the store keeps one switch for the device).
     */
    public static void enableInstantUpload(Context context, EsAccount account, Boolean enabled) {
        writeSetting(context, "auto_upload_enabled", enabled);
    }

    /** Whether uploads may run while the phone roams. */
    public static void setRoamingUploadSetting(Context context, Boolean enabled) {
        writeSetting(context, "sync_on_roaming", enabled);
    }

    /** Whether uploads may run while the phone is on battery. */
    public static void setOnBatterySetting(Context context, boolean enabled) {
        writeSetting(context, "sync_on_battery", enabled);
    }

    /** Whether photos are uploaded over Wi-Fi only. */
    public static void setPhotoWiFiOnlySetting(Context context, Boolean wifiOnly) {
        writeSetting(context, "sync_on_wifi_only", wifiOnly);
    }

    /** Whether videos are uploaded over Wi-Fi only. */
    public static void setVideoWiFiOnlySetting(Context context, Boolean wifiOnly) {
        writeSetting(context, "video_upload_wifi_only", wifiOnly);
    }

    /** Writes one column of the store's settings row. */
    private static void writeSetting(Context context, String column, boolean value) {
        ContentValues values = new ContentValues();
        values.put(column, value ? 1 : 0);
        context.getContentResolver().update(InstantUploadFacade.SETTINGS_URI, values, null, null);
    }
}

/*
 * Registers the instant upload content provider under its authority and flips three settings
 * through InstantUpload's static setters. It then reads the settings row back through the content
 * resolver. Each queried column must hold the 0 or 1 that matches the call made for it, which ties
 * each setter to its own column.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.iu.EsGoogleIuProvider;
import com.google.android.apps.plus.iu.InstantUploadFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen's switches reach the upload store's one settings row, each its own column. */
@RunWith(RobolectricTestRunner.class)
public class InstantUploadTest {

    @Test
    public void settingsScreenSwitchesAreWrittenToTheUploadStore() {
        Context context = RuntimeEnvironment.getApplication();
        // The provider is registered before any InstantUpload call, since those calls and the
        // query below reach it by InstantUploadFacade.AUTHORITY.
        Robolectric.setupContentProvider(EsGoogleIuProvider.class, InstantUploadFacade.AUTHORITY);
        // Upload is off before the first enable call, so the later true comes from that call.
        assertFalse(InstantUpload.isEnabled(context));

        InstantUpload.enableInstantUpload(context, null, true);
        InstantUpload.setPhotoWiFiOnlySetting(context, false);
        InstantUpload.setOnBatterySetting(context, false);
        InstantUpload.setRoamingUploadSetting(context, true);

        assertTrue(InstantUpload.isEnabled(context));
        // Columns are requested in a fixed order, so indexes 0 to 3 below are Wi-Fi only, battery,
        // roaming and video.
        Cursor cursor = context.getContentResolver().query(InstantUploadFacade.SETTINGS_URI,
                new String[] {"sync_on_wifi_only", "sync_on_battery", "sync_on_roaming",
                        "video_upload_wifi_only"}, null, null, null);
        try {
            // moveToFirst is false on an empty cursor, so this fails if no settings row exists.
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
            assertEquals(0, cursor.getInt(1));
            assertEquals(1, cursor.getInt(2));
            // The video switch was not touched: it keeps the store's default, Wi-Fi only.
            assertEquals(1, cursor.getInt(3));
        } finally {
            // Closed in finally so a failed assertion does not leak the cursor.
            cursor.close();
        }
    }
}

package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;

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
}

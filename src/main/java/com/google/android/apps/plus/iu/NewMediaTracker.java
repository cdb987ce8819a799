package com.google.android.apps.plus.iu;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Tracks the camera items that are new since the last look and queues them for upload: each new
 * image of the device's media store becomes a media record (state 100, queued) for the upload
 * account, in the instant upload store (EsGoogleIuProvider's "media").
 */
public final class NewMediaTracker {
    /** Upload state of a queued record (MediaRecordEntry: 100s queued). */
    static final int STATE_QUEUED = 100;

    private static NewMediaTracker sInstance;

    private final Context mContext;

    private NewMediaTracker(Context context) {
        mContext = context;
    }

    public static synchronized NewMediaTracker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NewMediaTracker(context.getApplicationContext());
        }
        return sInstance;
    }

    /** The oldest queued record of the account (of any account when null), or null. */
    public MediaRecordEntry getNextMediaRecord(String account) {
        String selection = "upload_state >= 100 AND upload_state < 200";
        String[] args = null;
        if (account != null) {
            selection += " AND upload_account = ?";
            args = new String[] {account};
        }
        Cursor cursor = mContext.getContentResolver().query(InstantUploadFacade.MEDIA_URI,
                MediaRecordEntry.SCHEMA.getProjection(), selection, args, "_id ASC");
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst()
                    ? MediaRecordEntry.SCHEMA.cursorToObject(cursor, new MediaRecordEntry())
                    : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Queues the images that the media store holds beyond the newest one recorded, oldest first,
     * for the account; at most maxCount of them, all when maxCount is negative. Returns how many
     * were queued.
     */
    public static int enqueueMediaRecords(Context context, String account, int maxCount) {
        if (account == null) {
            return 0;
        }
        long lastMediaId = 0;
        Cursor last = context.getContentResolver().query(InstantUploadFacade.MEDIA_URI,
                new String[] {"MAX(media_id)"}, null, null, null);
        if (last != null) {
            try {
                if (last.moveToFirst()) {
                    lastMediaId = last.getLong(0);
                }
            } finally {
                last.close();
            }
        }
        Cursor media = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {"_id"}, "_id > ?",
                new String[] {Long.toString(lastMediaId)}, "_id ASC");
        if (media == null) {
            return 0;
        }
        int queued = 0;
        try {
            while (media.moveToNext() && (maxCount < 0 || queued < maxCount)) {
                long mediaId = media.getLong(0);
                ContentValues values = new ContentValues();
                values.put("media_id", mediaId);
                values.put("media_url", MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                        .appendPath(Long.toString(mediaId)).build().toString());
                values.put("upload_account", account);
                values.put("upload_state", STATE_QUEUED);
                context.getContentResolver().insert(InstantUploadFacade.MEDIA_URI, values);
                queued++;
            }
        } finally {
            media.close();
        }
        return queued;
    }

    /** Drops the records that still wait to be uploaded to the account. */
    public void deactivateAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            mContext.getContentResolver().delete(InstantUploadFacade.MEDIA_URI,
                    "(upload_account IS NULL OR upload_account = '') AND upload_state < 300", null);
            return;
        }
        mContext.getContentResolver().delete(InstantUploadFacade.MEDIA_URI,
                "upload_account = ? AND upload_state < 300", new String[] {account});
    }
}

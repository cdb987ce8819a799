/*
 * A process-wide cache of avatar bitmaps, keyed by AvatarRequest and holding at most 32 entries.
 * loadAvatar serves a held bitmap at once. Otherwise, like refreshAvatar, it starts a new thread
 * that reads the stored picture from the account database and falls back to the default avatar.
 * That thread stores the result and posts it to the consumer on the main thread. A database read
 * happens only when the request names the active account's own user; every other request gets the
 * default avatar.
 */
package com.google.android.apps.plus.service;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.google.android.apps.plus.content.AvatarRequest;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.util.ImageUtils;

/**
 * Holds the avatars that were asked for: the signed-in user's stored avatar picture, or the
 * default avatar where none is stored. Pictures are read off the main thread and handed to the
 * consumer on it.
 */
public class AvatarCache {

    /**
     * Called with loading true while a read is pending, then with the final bitmap, which may be
     * null, and loading false.
     */
    public interface AvatarConsumer {
        void setAvatarBitmap(Bitmap bitmap, boolean loading);
    }

    /**
     * One column per request size, indexed by getSize clamped to 0..3. Sizes 0 and 1 both read
     * small_image, 2 reads medium_image, and 3 reads large_image; a size of 5 is clamped to 3 and
     * reads large_image.
     */
    private static final String[] IMAGE_COLUMNS = {"small_image", "small_image", "medium_image",
            "large_image"};

    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static AvatarCache sInstance;

    private final Context mContext;
    /**
     * Bound to the main looper, so consumers are called on the main thread whichever thread did
     * the loading.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts entries, not bytes, so 32 bitmaps of any size; LruCache locks internally, which lets
     * the loader threads put into it.
     */
    private final LruCache<AvatarRequest, Bitmap> mCache = new LruCache<AvatarRequest, Bitmap>(32);

    private AvatarCache(Context context) {
        mContext = context;
    }

    public static synchronized AvatarCache getInstance(Context context) {
        if (sInstance == null) {
            // Keeps the application context when there is one, so the singleton does not hold a
            // caller's activity.
            sInstance = new AvatarCache(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /** Gives the consumer the held avatar; otherwise tells it the avatar is loading and loads it. */
    public void loadAvatar(AvatarConsumer consumer, AvatarRequest request) {
        Bitmap bitmap = mCache.get(request);
        if (bitmap != null) {
            consumer.setAvatarBitmap(bitmap, false);
            return;
        }
        consumer.setAvatarBitmap(null, true);
        load(consumer, request);
    }

    /** Reads the avatar again, as it may have changed. */
    public void refreshAvatar(AvatarConsumer consumer, AvatarRequest request) {
        // Drops the held bitmap first, so loadAvatar calls made while this read runs also miss and
        // start their own load. The consumer is not told that loading began.
        mCache.remove(request);
        load(consumer, request);
    }

    private void load(final AvatarConsumer consumer, final AvatarRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = readAvatar(request);
                // The default avatar stands in for any request that has no stored picture.
                if (bitmap == null) {
                    bitmap = EsAvatarData.getDefaultAvatar(mContext, request.getSize(), false);
                }
                final Bitmap result = bitmap;
                // Null results are not cached, so the next loadAvatar reads again; the consumer is
                // still called, with null.
                if (result != null) {
                    mCache.put(request, result);
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        consumer.setAvatarBitmap(result, false);
                    }
                });
            }
        }).start();
    }

    /** The stored avatar picture of the signed-in user that the request names, or null. */
    private Bitmap readAvatar(AvatarRequest request) {
        EsAccount account = EsAccountsData.getActiveAccount(mContext);
        // Reads nothing unless the request's user id is the active account's own and the account
        // has a gaia id to look up.
        if (account == null || !account.hasUserId() || account.getUserId() != request.getUserId()
                || !account.hasGaiaId()) {
            return null;
        }
        String column = IMAGE_COLUMNS[Math.max(0, Math.min(request.getSize(),
                IMAGE_COLUMNS.length - 1))];
        Cursor cursor = EsDatabaseHelper.getDatabaseHelper(mContext, account).getReadableDatabase()
                .query("avatars", new String[] {column}, "gaia_id=?",
                        new String[] {account.getGaiaId()}, null, null, null);
        try {
            // No row, or a null blob in the column, gives null, which load then turns into the
            // default avatar.
            byte[] data = cursor.moveToFirst() ? cursor.getBlob(0) : null;
            return data != null ? ImageUtils.decodeByteArray(data, 0, data.length) : null;
        } finally {
            cursor.close();
        }
    }
}

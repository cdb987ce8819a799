/*
 * Loads one person's large avatar bitmap for an account in the background. It reads the avatars
 * table first and, if the table holds nothing usable, downloads the avatar into the table and
 * reads it again. The result is cached in mBitmap so a restart reuses it, and an ImageCache
 * listener forces a reload when that person's avatar changes. The listener is registered on the
 * first start and removed on reset. A shared 1x1 bitmap marks "nothing loaded" internally and
 * reaches callers as null.
 */
package com.google.android.apps.plus.fragments;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.plus.api.LargeAvatarOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsAsyncTaskLoader;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ImageUtils;

public class AvatarLoader extends EsAsyncTaskLoader<Bitmap>
        implements ImageCache.OnAvatarChangeListener {
    /**
     * Compared only by identity and never shown; all instances share it.
     */
    private static final Bitmap sNoBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    private static final String[] PROJECTION = new String[] {
            "large_image",
            "signature",
            "photo_downloaded",
    };

    private final EsAccount mAccount;
    private final String mGaiaId;
    private Bitmap mBitmap;
    private boolean mObserverRegistered;

    public AvatarLoader(Context context, EsAccount account, String gaiaId) {
        super(context);
        mAccount = account;
        mGaiaId = gaiaId;
    }

    @Override
    protected void onStartLoading() {
        if (!mObserverRegistered) {
            ImageCache.getInstance(getContext()).registerAvatarChangeListener(this);
            mObserverRegistered = true;
        }

        // Only load if there is no result yet
        if (mBitmap == null) {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(Bitmap bitmap) {
        // Results arriving after reset are dropped, so a reset loader never holds a bitmap again.
        if (isReset()) {
            return;
        }

        // The sentinel is cached too, so a later start does not reload a missing avatar; only a
        // null result lets onStartLoading load again.
        mBitmap = bitmap;
        if (isStarted()) {
            super.deliverResult(mBitmap == sNoBitmap ? null : mBitmap);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();

        mBitmap = null;
        // The Loader is being reset, so we should stop monitoring for changes.
        if (mObserverRegistered) {
            ImageCache.getInstance(getContext()).unregisterAvatarChangeListener(this);
            mObserverRegistered = false;
        }
    }

    @Override
    public Bitmap esLoadInBackground() {
        // Try the database first
        Bitmap bitmap = null;
        // With no person id there is nothing to look up, so the sentinel is returned and delivered
        // as null.
        if (mGaiaId == null) {
            bitmap = sNoBitmap;
        } else {
            bitmap = loadImageDataFromDatabase();
            if (bitmap == sNoBitmap) {
                LargeAvatarOperation operation =
                        new LargeAvatarOperation(getContext(), mAccount, null, null, null) {
                    @Override
                    protected void saveLargeAvatar(String personId, byte[] largeAvatar) {
                        // A null download stores a default avatar in place of image bytes.
                        if (largeAvatar == null) {
                            EsAvatarData.insertDefaultAvatar(mContext, mAccount, personId);
                        } else {
                            EsAvatarData.insertLargeAvatar(mContext, mAccount,
                                    personId, largeAvatar);
                        }
                    }
                };
                operation.getAvatar(mGaiaId, EsAvatarData.getLargeAvatarSize(getContext()));
                operation.start();

                // Failures are only logged; the database is read again either way and may still
                // yield the sentinel.
                Exception e = operation.getException();
                if (e != null) {
                    if (EsLog.isLoggable("AvatarLoader", Log.INFO)) {
                        Log.e("AvatarLoader", "    getAvatar interrupted due to exception: " + e,
                                e);
                    }
                } else if (operation.hasError()) {
                    if (EsLog.isLoggable("AvatarLoader", Log.INFO)) {
                        Log.i("AvatarLoader", "    getAvatar interrupted due to error: "
                                + operation.getErrorCode() + " [" + operation.getReasonPhrase()
                                + "]");
                    }
                }
                bitmap = loadImageDataFromDatabase();
            }
        }
        return bitmap;
    }

    private Bitmap loadImageDataFromDatabase() {
        Bitmap bitmap = null;
        boolean loaded = false;
        byte[] largeImage = null;

        ContentResolver resolver = getContext().getContentResolver();
        Uri avatarUri = EsProvider.appendAccountParameter(
                Uri.withAppendedPath(EsProvider.AVATARS_URI, mGaiaId), mAccount);
        Cursor cursor = resolver.query(avatarUri, PROJECTION, null, null, null);
        try {
            // No row, or a row with no blob whose signature is not 1 or whose photo_downloaded is
            // 0, counts as not loaded.
            if (cursor.moveToFirst()) {
                largeImage = cursor.getBlob(0);
                if (largeImage != null) {
                    loaded = true;
                } else if (cursor.getInt(1) == 1 && cursor.getInt(2) != 0) {
                    loaded = true;
                }
            }
        } finally {
            cursor.close();
        }

        // There are three outcomes: the sentinel when not loaded, a decoded bitmap when bytes
        // exist, and null when the row is marked downloaded but holds no bytes.
        if (!loaded) {
            bitmap = sNoBitmap;
        } else if (largeImage != null) {
            bitmap = ImageUtils.decodeByteArray(largeImage, 0, largeImage.length);
        }
        return bitmap;
    }

    public void onAvatarChanged(String gaiaId) {
        // TextUtils.equals also matches when both ids are null.
        if (TextUtils.equals(gaiaId, mGaiaId)) {
            forceLoad();
        }
    }
}

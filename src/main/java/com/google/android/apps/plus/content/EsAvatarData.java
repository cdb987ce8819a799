package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.SmallAvatarOperation;
import com.google.android.apps.plus.phone.FIFEUtil;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.util.ImageUtils;

/**
 * The users' avatars: their sizes on screen, the default avatar shown until one is loaded, and
 * the short form in which avatar addresses are stored. The avatars table of the account keeps
 * the downloaded images by gaia id; a person with no photo is kept with signature 1 and no image.
 */
public final class EsAvatarData {

    /** Avatar sides in dp, by size category: tiny, small, medium, large. */
    private static final int[] AVATAR_SIZES_DP = {24, 32, 48, 96};

    private static final int TINY = 0;
    private static final int SMALL = 1;
    private static final int MEDIUM = 2;
    private static final int LARGE = 3;

    /** The colour behind an avatar that does not fill its square. */
    private static final int AVATAR_BACKGROUND_COLOR = 0xFFEEEEEE;

    private static final Bitmap[] sDefaultAvatars = new Bitmap[AVATAR_SIZES_DP.length * 2];

    private EsAvatarData() {
    }

    /**
     * The side in pixels of an avatar of the size category (0: tiny, 1: small, 2: medium,
     * 3: large).
     */
    public static int getAvatarSizeInPx(Context context, int sizeCategory) {
        int category = Math.max(0, Math.min(sizeCategory, AVATAR_SIZES_DP.length - 1));
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(AVATAR_SIZES_DP[category] * density);
    }

    public static int getTinyAvatarSize(Context context) {
        return getAvatarSizeInPx(context, TINY);
    }

    public static int getSmallAvatarSize(Context context) {
        return getAvatarSizeInPx(context, SMALL);
    }

    public static int getMediumAvatarSize(Context context) {
        return getAvatarSizeInPx(context, MEDIUM);
    }

    public static int getLargeAvatarSize(Context context) {
        return getAvatarSizeInPx(context, LARGE);
    }

    public static int getAvatarBackgroundColor(Context context) {
        return AVATAR_BACKGROUND_COLOR;
    }

    public static Bitmap getTinyDefaultAvatar(Context context, boolean rounded) {
        return getDefaultAvatar(context, TINY, rounded);
    }

    public static Bitmap getMediumDefaultAvatar(Context context, boolean rounded) {
        return getDefaultAvatar(context, MEDIUM, rounded);
    }

    public static Bitmap getLargeDefaultAvatar(Context context, boolean rounded) {
        return getDefaultAvatar(context, LARGE, rounded);
    }

    /**
     * The default avatar at the size category, round where asked; made once and shared.
     */
    public static synchronized Bitmap getDefaultAvatar(Context context, int sizeCategory,
            boolean rounded) {
        int index = sizeCategory * 2 + (rounded ? 1 : 0);
        if (sDefaultAvatars[index] == null) {
            Bitmap source = ImageUtils.decodeResource(context.getResources(),
                    R.drawable.default_avatar);
            if (source == null) {
                return null;
            }
            Bitmap avatar = ImageUtils.resizeToSquareBitmap(source,
                    getAvatarSizeInPx(context, sizeCategory), AVATAR_BACKGROUND_COLOR);
            if (rounded) {
                avatar = ImageUtils.getRoundedBitmap(context, avatar);
            }
            sDefaultAvatars[index] = avatar;
        }
        return sDefaultAvatars[index];
    }

    /**
     * The short form of an avatar address, as stored: without its scheme, and without size
     * options where it is on the photo servers (the size is chosen where it is shown).
     */
    public static String compressAvatarUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String compressed = url;
        if (FIFEUtil.isFifeHostedUrl(compressed)
                && !TextUtils.isEmpty(FIFEUtil.getImageUrlOptions(compressed))) {
            compressed = FIFEUtil.setImageUrlOptions("", compressed).toString();
        }
        if (compressed.startsWith("https:")) {
            compressed = compressed.substring("https:".length());
        } else if (compressed.startsWith("http:")) {
            compressed = compressed.substring("http:".length());
        }
        return compressed;
    }

    /**
     * The full address of a stored (short) avatar address.
     */
    public static String uncompressAvatarUrl(String url) {
        if (url != null && url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }

    /** Keeps that the person has no photo, so that the default avatar is shown. */
    public static void insertDefaultAvatar(Context context, EsAccount account, String gaiaId) {
        ContentValues values = new ContentValues();
        values.putNull("small_image");
        values.putNull("medium_image");
        values.putNull("large_image");
        values.put("signature", 1);
        saveAvatar(context, account, gaiaId, values);
    }

    /** Keeps the small image of the person's avatar and, where given, the medium one. */
    public static void insertAvatar(Context context, EsAccount account, String gaiaId,
            byte[] smallImage, boolean hasMediumImage, byte[] mediumImage) {
        ContentValues values = new ContentValues();
        values.put("small_image", smallImage);
        if (hasMediumImage) {
            values.put("medium_image", mediumImage);
        }
        values.put("signature", 0);
        saveAvatar(context, account, gaiaId, values);
    }

    public static void insertLargeAvatar(Context context, EsAccount account, String gaiaId,
            byte[] largeImage) {
        ContentValues values = new ContentValues();
        values.put("large_image", largeImage);
        values.put("signature", 0);
        saveAvatar(context, account, gaiaId, values);
    }

    /** Keeps the user's new profile photo as every size of the account's avatar. */
    public static void insertProfilePhoto(Context context, EsAccount account, byte[] photo) {
        ContentValues values = new ContentValues();
        values.put("small_image", photo);
        values.put("medium_image", photo);
        values.put("large_image", photo);
        values.put("signature", 0);
        saveAvatar(context, account, account.getGaiaId(), values);
    }

    /** The full avatar address that the person's contact row keeps, or null when it keeps none. */
    public static String loadAvatarUrl(Context context, EsAccount account, String gaiaId) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        Cursor cursor = db.query("contacts", new String[] {"avatar"}, "gaia_id=?",
                new String[] {gaiaId}, null, null, null);
        try {
            return cursor.moveToFirst() ? uncompressAvatarUrl(cursor.getString(0)) : null;
        } finally {
            cursor.close();
        }
    }

    private static void saveAvatar(Context context, EsAccount account, String gaiaId,
            ContentValues values) {
        values.put("photo_downloaded", 1);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        if (db.update("avatars", values, "gaia_id=?", new String[] {gaiaId}) == 0) {
            values.put("gaia_id", gaiaId);
            db.insert("avatars", null, values);
        }
        context.getContentResolver().notifyChange(EsProvider.appendAccountParameter(
                EsProvider.AVATARS_URI.buildUpon().appendPath(gaiaId).build(), account), null);
    }

    /**
     * Fetches the small avatars of the stored people whose avatar has not been downloaded yet,
     * in batches of 20.
     */
    public static void syncAvatars(Context context, EsAccount account,
            EsSyncAdapterService.SyncState syncState) throws IOException {
        List<String> gaiaIds = new ArrayList<String>();
        Cursor cursor = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase().rawQuery("SELECT DISTINCT gaia_id FROM contacts"
                        + " WHERE gaia_id IS NOT NULL AND gaia_id NOT IN"
                        + " (SELECT gaia_id FROM avatars WHERE photo_downloaded=?)",
                        new String[] {"1"});
        try {
            while (cursor.moveToNext()) {
                gaiaIds.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (int start = 0; start < gaiaIds.size(); start += 20) {
            if (syncState != null && syncState.isCanceled()) {
                return;
            }
            SmallAvatarOperation op = new SmallAvatarOperation(context, account, null, null,
                    syncState);
            for (String gaiaId : gaiaIds.subList(start, Math.min(start + 20, gaiaIds.size()))) {
                op.getAvatar(gaiaId);
            }
            op.start(syncState, null);
            if (op.getException() != null) {
                throw new IOException("Could not sync avatars", op.getException());
            } else if (op.hasError()) {
                throw new IOException("Could not sync avatars: " + op.getErrorCode());
            }
        }
    }
}

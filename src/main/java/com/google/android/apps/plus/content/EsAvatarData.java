package com.google.android.apps.plus.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.FIFEUtil;
import com.google.android.apps.plus.util.ImageUtils;

/**
 * The users' avatars: their sizes on screen, the default avatar shown until one is loaded, and
 * the short form in which avatar addresses are stored.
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
}

package com.google.android.apps.plusone.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The sizes, in pixels, that photos are loaded at for this screen.
 */
public final class DisplayUtil {
    /** Photo grids show this many thumbnails across the screen's shorter side. */
    private static final int PHOTO_COLUMNS = 3;
    /** Album lists show this many album covers across the screen's shorter side. */
    private static final int ALBUM_COLUMNS = 2;

    private DisplayUtil() {
    }

    /** The screen's longer side: a photo shown whole needs no more. */
    public static int getMaxDimension(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getPhotoThumbnailSize(Resources resources) {
        return getMinDimension(resources) / PHOTO_COLUMNS;
    }

    public static int getAlbumThumbnailSize(Resources resources) {
        return getMinDimension(resources) / ALBUM_COLUMNS;
    }

    private static int getMinDimension(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }
}

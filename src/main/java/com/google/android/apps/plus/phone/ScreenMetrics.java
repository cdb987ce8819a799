package com.google.android.apps.plus.phone;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.apps.plus.util.TileLayoutInfo;

/**
 * The screen's kind and sizes that the grids and photos lay out by, measured once per process.
 */
public final class ScreenMetrics {

    /** A phone: one column of cards. */
    private static final int DISPLAY_TYPE_PHONE = 0;
    /** A large tablet (both sides at least 750 dp). */
    private static final int DISPLAY_TYPE_TABLET = 1;
    /** A small tablet (both sides at least 500 dp). */
    private static final int DISPLAY_TYPE_SMALL_TABLET = 2;

    /** The space between grid items, in dp. */
    private static final int ITEM_MARGIN_DP = 8;

    private static ScreenMetrics sInstance;

    /** One of the DISPLAY_TYPE values. */
    public final int screenDisplayType;
    /** The longer side of the screen, in pixels. */
    public final int longDimension;
    /** The shorter side of the screen, in pixels. */
    public final int shortDimension;
    /** The space between grid items, in pixels. */
    public final int itemMargin;

    private ScreenMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        longDimension = Math.max(metrics.widthPixels, metrics.heightPixels);
        shortDimension = Math.min(metrics.widthPixels, metrics.heightPixels);
        float density = metrics.density == 0 ? 1f : metrics.density;
        float shortDp = shortDimension / density;
        if (shortDp >= 750) {
            screenDisplayType = DISPLAY_TYPE_TABLET;
        } else if (shortDp >= 500) {
            screenDisplayType = DISPLAY_TYPE_SMALL_TABLET;
        } else {
            screenDisplayType = DISPLAY_TYPE_PHONE;
        }
        itemMargin = Math.round(ITEM_MARGIN_DP * density);
    }

    public static synchronized ScreenMetrics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenMetrics(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /**
     * The number of columns of the photo grid for the screen's current orientation.
     */
    public static int getPhotoColumns(Context context) {
        return new TileLayoutInfo(context).tileColumns;
    }
}

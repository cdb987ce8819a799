/*
 * Chooses column counts for tiles, large tiles and albums from the display size in
 * density-independent pixels and the current orientation. The screen counts as a tablet when both
 * sides are at least 750dp, as a mini tablet when both are at least 500dp, and as a phone
 * otherwise.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class TileLayoutInfo {
    /**
     * Set once in the constructor from the display at that moment, so they do not follow later
     * rotations.
     */
    public final int tileColumns;
    public final int largeTileColumns;
    public final int albumColumns;

    public TileLayoutInfo(Context context) {
        // Find the dimensions of the display.
        final WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        final DisplayMetrics displaymetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);

        // Figure out which version to display and how many columns to draw.
        final boolean isLandscape = context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;

        final int width = displaymetrics.widthPixels;
        final int height = displaymetrics.heightPixels;

        // A density of 0 yields 0dp, which classes the screen as a phone instead of dividing by
        // zero.
        final float widthDp = displaymetrics.density == 0
                ? 0 : width / displaymetrics.density;
        final float heightDp = displaymetrics.density == 0
                ? 0 : height / displaymetrics.density;

        // Both sides must pass, so the class does not depend on orientation. For example,
        // 1280x800px at density 1.0 is 1280x800dp and counts as a tablet, giving 6, 4 and 5
        // columns in landscape, while 1024x600dp is a mini tablet.
        final boolean isTablet = widthDp >= 750 && heightDp >= 750;
        final boolean isMiniTablet = !isTablet && widthDp >= 500 && heightDp >= 500;

        if (isLandscape) {
            // If this is a tablet; use 6 columns
            if (isTablet) {
                tileColumns = 6;
                largeTileColumns = 4;
                albumColumns = 5;
            } else if (isMiniTablet) {
                tileColumns = 6;
                largeTileColumns = 4;
                albumColumns = 4;
            } else {
                tileColumns = 4;
                largeTileColumns = 3;
                albumColumns = 3;
            }
        } else {
            // Portrait has no mini-tablet case, so a mini tablet gets the phone counts of 3, 2 and
            // 2.
            if (isTablet) {
                tileColumns = 4;
                largeTileColumns = 2;
                albumColumns = 3;
            } else {
                tileColumns = 3;
                largeTileColumns = 2;
                albumColumns = 2;
            }
        }
    }
}

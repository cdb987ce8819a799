package com.google.android.libraries.social.sharekit.content;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** The sizes of the sharebox's media previews. */
public final class MediaPreviewFragment {
    private MediaPreviewFragment() {
    }

    /**
     * The side of a thumbnail: a third of the window's width in portrait, a quarter in landscape;
     * the whole width when the list shows a single column (grid false).
     */
    public static int getThumbnailSize(WindowManager windowManager, Resources resources, boolean grid) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        if (!grid) {
            return metrics.widthPixels;
        }
        boolean landscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return metrics.widthPixels / (landscape ? 4 : 3);
    }
}

/*
 * A one-up square view whose minimum exposure in each orientation comes from the share-preview
 * top-margin dimensions. The first constructed instance reads both dimensions into static fields,
 * and every later instance reuses those cached pixel values.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.plus.R;

public class SquarePreviewView extends OneUpSquareView {
    /**
     * Static initializer data
     */
    private static boolean sSquarePreviewViewInitialized = false;
    private static int sMinExposureLand;
    private static int sMinExposurePort;

    public SquarePreviewView(Context context) {
        super(context);
        // The flag is set before loading, and the values come from the first context's resources
        // only, so they are not refreshed for later instances.
        if (!sSquarePreviewViewInitialized) {
            sSquarePreviewViewInitialized = true;
            final Resources res = context.getResources();
            sMinExposureLand = res
                    .getDimensionPixelOffset(R.dimen.share_preview_margin_top_landscape);
            sMinExposurePort = res
                    .getDimensionPixelOffset(R.dimen.share_preview_margin_top_portrait);
        }
    }

    @Override
    protected final int getMinExposureLand() {
        return sMinExposureLand;
    }

    @Override
    protected final int getMinExposurePort() {
        return sMinExposurePort;
    }
}

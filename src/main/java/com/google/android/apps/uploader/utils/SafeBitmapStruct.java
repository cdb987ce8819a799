package com.google.android.apps.uploader.utils;

import android.graphics.Bitmap;

/**
 * Simple object for holding a Bitmap and an is-error flag for a returned item
 * that needs to be assured non-null values are being used. An
 * IllegalStateException is thrown if instantiated with a null bitmap.
 */
public class SafeBitmapStruct {
    public final Bitmap bitmap;
    public final boolean isErrorIcon;

    public SafeBitmapStruct(Bitmap bitmap, boolean isErrorIcon) throws IllegalStateException {
        if (bitmap == null) {
            throw new IllegalStateException(SafeBitmapStruct.class.toString()
                    + " should never be instantiated with a null bitmap.");
        }
        this.bitmap = bitmap;
        this.isErrorIcon = isErrorIcon;
    }
}

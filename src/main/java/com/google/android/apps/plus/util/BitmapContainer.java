package com.google.android.apps.plus.util;

import android.graphics.Bitmap;

/**
 * A bitmap taken from a bitmap pool with the size that was asked for; the bitmap may be larger,
 * and only the asked region is to be used.
 */
public final class BitmapContainer {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public BitmapContainer(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }
}

/*
 * Pairs a mutable ARGB_8888 copy of a bitmap with a RenderScript allocation built from that copy,
 * usable as a graphics texture and by scripts; after a script writes the allocation, sync copies
 * its pixels back into the bitmap.
 */
package com.google.android.apps.plus.editor;

import android.graphics.Bitmap;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.RenderScript;

final class Buffer {
    Allocation mAllocation;
    Bitmap mBitmap;

    private final Bitmap.Config mBitmapConfig = Bitmap.Config.ARGB_8888;

    public Buffer(Bitmap bitmap) {
        RenderScript rs = Pipeline.getRenderScriptContext();
        mBitmap = bitmap.copy(mBitmapConfig, true);
        mAllocation = Allocation.createFromBitmap(rs, mBitmap, Allocation.MipmapControl.MIPMAP_NONE,
            Allocation.USAGE_GRAPHICS_TEXTURE | Allocation.USAGE_SCRIPT);
    }

    // Copy from Allocation back to the bitmap
    public final void sync() {
        mAllocation.copyTo(mBitmap);
    }
}

/*
 * Provides the image_wrapper script's setters and two RGBA kernels as plain Java loops over the
 * allocations' byte arrays. The caller sets the source, its width and height, the destination and
 * its width and height, then calls a forEach kernel; the kernel's own allocation argument is not
 * read, and the loops cover every destination cell. Sizes are taken from the setters, not from the
 * allocations, so they must match the arrays.
 */
package com.google.android.apps.plus.editor.pipeline;

import android.content.res.Resources;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.RenderScript;

/**
 * The image_wrapper script (R.raw.image_wrapper), its kernels run in Java over the cells of the
 * host's allocations: RGBA downscaling, either by half (2x2 average) or bilinearly into bounds.
 * Each kernel is launched over a dummy allocation with one cell per destination row.
 */
public final class ScriptC_image_wrapper {
    private Allocation mScaleSource;
    private int mScaleSourceWidth;
    private int mScaleSourceHeight;
    private Allocation mDestination;
    private int mDestWidth;
    private int mDestHeight;

    public ScriptC_image_wrapper(RenderScript rs, Resources resources, int id) {
    }

    public void set_scaleSource(Allocation value) {
        mScaleSource = value;
    }

    public void set_scaleSourceWidth(int value) {
        mScaleSourceWidth = value;
    }

    public void set_scaleSourceHeight(int value) {
        mScaleSourceHeight = value;
    }

    public void set_destination(Allocation value) {
        mDestination = value;
    }

    /**
     * Returns whichever allocation set_destination last stored.
     */
    public Allocation get_destination() {
        return mDestination;
    }

    public void set_destWidth(int value) {
        mDestWidth = value;
    }

    public void set_destHeight(int value) {
        mDestHeight = value;
    }

    public void forEach_halfScaleRGBA8(Allocation rows) {
        byte[] src = mScaleSource.getData();
        byte[] dst = mDestination.getData();
        for (int y = 0; y < mDestHeight; y++) {
            for (int x = 0; x < mDestWidth; x++) {
                // Clamping to width - 2 keeps the 2x2 window inside an odd-sized source; with
                // source width 5 and destination width 3, x = 2 reads columns 3 and 4 instead of 4
                // and 5. The source must be at least 2 wide and 2 tall.
                int sx = Math.min(2 * x, mScaleSourceWidth - 2);
                int sy = Math.min(2 * y, mScaleSourceHeight - 2);
                int a = (sy * mScaleSourceWidth + sx) * 4;
                int b = a + 4;
                int c = a + mScaleSourceWidth * 4;
                int d = c + 4;
                int o = (y * mDestWidth + x) * 4;
                for (int k = 0; k < 4; k++) {
                    // The + 2 rounds the average to nearest: 1 + 2 + 2 + 2 = 7 gives (7 + 2) / 4 =
                    // 2.
                    dst[o + k] = (byte) (((src[a + k] & 0xff) + (src[b + k] & 0xff)
                            + (src[c + k] & 0xff) + (src[d + k] & 0xff) + 2) / 4);
                }
            }
        }
    }

    public void forEach_scaleBilinearRGBA8IntoBounds(Allocation rows) {
        // Uses the shared bilinear sampler with four channels and without mirroring; it works for
        // any destination size, larger or smaller.
        ScriptC_retrolux.sampleInto(mScaleSource.getData(), mScaleSourceWidth, mScaleSourceHeight, 4,
                mDestination.getData(), mDestWidth, mDestHeight, false);
    }

    public void destroy() {
    }
}

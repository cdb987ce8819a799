/*
 * Draws the frame by copying the input into the output and then painting an opaque band on all
 * four sides of the output. The texture and frame strength come from the
 * FilterFixedFrameRepresentation set through useRepresentation, which must precede apply.
 * createFilter builds nothing.
 */
package com.google.android.apps.plus.editor.pipeline;

import android.content.res.Resources;
import android.support.v8.renderscript.Allocation;

import com.google.android.apps.plus.R;

/**
 * A frame drawn over the image's edges: white for the plain frame, near black for the others.
 * Its width grows with the frame strength, from 2% (strength -50) to 8% (100) of the shorter side.
 */
public final class ImageFilterFixedFrame extends ImageFilterRS {
    private FilterFixedFrameRepresentation mParameters;

    public ImageFilterFixedFrame() {
        mName = "Frame";
    }

    @Override
    public void useRepresentation(FilterRepresentation representation) {
        mParameters = (FilterFixedFrameRepresentation) representation;
    }

    @Override
    protected void createFilter(Resources res, Allocation in) {
    }

    @Override
    protected void run(Allocation in, Allocation out) {
        byte[] src = in.getData();
        byte[] cells = out.getData();
        // The copy comes first so the interior keeps the source pixels and only the band is
        // overwritten.
        System.arraycopy(src, 0, cells, 0, src.length);
        int width = in.getType().getX();
        int height = Math.max(1, in.getType().getY());
        // Strength 25 gives 0.02 + 0.06 * 75 / 150 = 0.05; on a 400x300 image the band is
        // round(300 * 0.05) = 15 cells wide.
        float fraction = 0.02f + 0.06f * (mParameters.getFrameStrength() + 50) / 150f;
        // At least one cell, so a very small image still gets a visible frame.
        int border = Math.max(1, Math.round(Math.min(width, height) * fraction));
        byte shade = (byte) (mParameters.getFrameTexture() == R.id.editor_fixedframe_plain_frame_02
                ? 0xff : 0x20);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (x < border || y < border || x >= width - border || y >= height - border) {
                    int i = (y * width + x) * 4;
                    cells[i] = shade;
                    cells[i + 1] = shade;
                    cells[i + 2] = shade;
                    // Alpha is forced to opaque inside the band whatever the source had there.
                    cells[i + 3] = (byte) 0xff;
                }
            }
        }
    }
}

/*
 * Shrinks an RGBA RenderScript allocation to an exact target size, halving it repeatedly with the
 * image_wrapper script and finishing with a bilinear pass once a further halving would reach the
 * bounds in either dimension. The wrapper keeps the source, context and resources from
 * construction and creates the script on first use. The source is never destroyed; each
 * intermediate is.
 */
package com.google.android.apps.plus.editor.pipeline;

import android.content.res.Resources;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.Type;

import com.google.android.apps.plus.R;

public final class ImageWrapper {

    /**
     * Created on the first call that needs scaling, then reused by later calls.
     */
    private ScriptC_image_wrapper mImageWrapper;

    private Allocation mInputAllocation;

    private RenderScript mRSContext;
    private Resources mRSResources;

    ImageWrapper(Allocation inputAllocation, RenderScript rsCxt, Resources res) {
        mInputAllocation = inputAllocation;
        mRSContext = rsCxt;
        mRSResources = res;
    }

    public final Allocation downScaleRGBAIntoBounds(int boundsWidth, int boundsHeight) {
        int inputWidth = mInputAllocation.getType().getX();
        int inputHeight = mInputAllocation.getType().getY();

        // Check for equality, we do not need to downscale in that case
        if (inputWidth == boundsWidth && inputHeight == boundsHeight) {
            // The result is then the source object itself, so callers compare references before
            // destroying it.
            return mInputAllocation;
        }

        // If allocation is smaller than the requested width and height,
        // we can not downscale
        if (inputWidth < boundsWidth || inputHeight < boundsHeight) {
            // Only shrinking is supported; either dimension below the bounds yields null.
            return null;
        }

        if (mImageWrapper == null) {
            mImageWrapper = new ScriptC_image_wrapper(mRSContext, mRSResources, R.raw.image_wrapper);
        }

        boolean cleanup = false;
        Allocation input = mInputAllocation;
        Allocation scaled, temp;
        Type.Builder tb_uchar4 = new Type.Builder(mRSContext, Element.U8_4(mRSContext));
        Type.Builder tb_bool = new Type.Builder(mRSContext, Element.BOOLEAN(mRSContext));
        int currentWidth, currentHeight;
        int destWidth, destHeight;

        // For 2048x1536 into 512x384, pass one halves to 1024x768 and pass two scales bilinearly
        // to 512x384. For 1000x800, halving gives width 500, at or below 512, so one bilinear pass
        // goes straight there.
        do {
            currentWidth = input.getType().getX();
            currentHeight = input.getType().getY();
            destWidth = currentWidth / 2;
            destHeight = currentHeight / 2;

            // Halving would reach the bounds: this is the last stage, scaling straight into the bounds.
            if (destWidth <= boundsWidth || destHeight <= boundsHeight) {
                cleanup = true;

                destWidth = boundsWidth;
                destHeight = boundsHeight;
            }

            tb_uchar4.setX(destWidth);
            tb_uchar4.setY(destHeight);
            scaled = Allocation.createTyped(mRSContext, tb_uchar4.create());

            // temp has one cell per destination row, so each kernel launch runs once per row.
            tb_bool.setX(destHeight);

            temp = Allocation.createTyped(mRSContext, tb_bool.create());

            mImageWrapper.set_scaleSource(input);
            mImageWrapper.set_scaleSourceWidth(input.getType().getX());
            mImageWrapper.set_scaleSourceHeight(input.getType().getY());
            mImageWrapper.set_destination(scaled);
            mImageWrapper.set_destWidth(destWidth);
            mImageWrapper.set_destHeight(destHeight);

            if (cleanup) {
                mImageWrapper.forEach_scaleBilinearRGBA8IntoBounds(temp);
            } else {
                mImageWrapper.forEach_halfScaleRGBA8(temp);
            }

            temp.destroy();
            // Frees the previous pass's output, never the caller's source.
            if (input != mInputAllocation) {
                input.destroy();
            }
            input = mImageWrapper.get_destination();
        } while (!cleanup);

        return input;
    }
}

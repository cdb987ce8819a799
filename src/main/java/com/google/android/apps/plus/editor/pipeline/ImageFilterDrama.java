package com.google.android.apps.plus.editor.pipeline;

import android.content.res.Resources;
import android.support.v8.renderscript.Allocation;

import com.google.android.apps.plus.editor.ThumbnailPreviewApproximations;

/**
 * The drama look: the colour matrix of Drama 1 (styles 0 and 1) or Drama 2 (other styles) at
 * the representation's strength, with its saturation change.
 */
public final class ImageFilterDrama extends ImageFilterRS {
    private FilterDramaRepresentation mParameters;

    public ImageFilterDrama() {
        mName = "Drama";
    }

    @Override
    public void useRepresentation(FilterRepresentation representation) {
        mParameters = (FilterDramaRepresentation) representation;
    }

    @Override
    protected void createFilter(Resources res, Allocation in) {
    }

    @Override
    protected void run(Allocation in, Allocation out) {
        float[] matrix = mParameters.getStyle() < 2 ? ThumbnailPreviewApproximations.drama1
                : ThumbnailPreviewApproximations.drama2;
        colorMatrix(in.getData(), out.getData(), matrix, mParameters.getFilterStrength() / 100f,
                1f + mParameters.getSaturation() / 100f);
    }
}

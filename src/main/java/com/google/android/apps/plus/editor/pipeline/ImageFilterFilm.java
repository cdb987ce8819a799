/*
 * Renders a FilterFilmRepresentation onto the output's RGBA cells in three passes: the look's
 * colour matrix with the saturation change, a brightness shift, then the vignette.
 * useRepresentation must have been called before apply, since run reads every value from
 * mParameters. createFilter builds nothing because all the work is computed per pixel in Java.
 */
package com.google.android.apps.plus.editor.pipeline;

import android.content.res.Resources;
import android.support.v8.renderscript.Allocation;

import com.google.android.apps.plus.editor.ThumbnailPreviewApproximations;

/**
 * The film looks (Warm, Cross, B&W, Cool, Contrast): the look's colour matrix at the style
 * strength, the brightness and saturation changes, and a vignette as strong as the centre size.
 */
public final class ImageFilterFilm extends ImageFilterRS {
    private FilterFilmRepresentation mParameters;

    public ImageFilterFilm() {
        mName = "Film";
    }

    @Override
    public void useRepresentation(FilterRepresentation representation) {
        mParameters = (FilterFilmRepresentation) representation;
    }

    @Override
    protected void createFilter(Resources res, Allocation in) {
    }

    private float[] lookMatrix() {
        // getLook maps the style to 0..4; any result outside 1..4 falls through to the warm
        // matrix.
        switch (mParameters.getLook()) {
            case 1:
                return ThumbnailPreviewApproximations.cross;
            case 2:
                return ThumbnailPreviewApproximations.blackAndWhite;
            case 3:
                return ThumbnailPreviewApproximations.cool;
            case 4:
                return ThumbnailPreviewApproximations.contrast;
            default:
                return ThumbnailPreviewApproximations.warm;
        }
    }

    @Override
    protected void run(Allocation in, Allocation out) {
        byte[] cells = out.getData();
        colorMatrix(in.getData(), cells, lookMatrix(), mParameters.getStyleStrength() / 100f,
                1f + mParameters.getSaturation() / 100f);
        // Brightness -100..100 becomes a shift of -0.5..0.5 on the 0..1 scale; for example 40
        // gives 0.2, about 51 of 255 added to each channel.
        float brightness = mParameters.getBrightness() / 200f;
        if (brightness != 0) {
            // Steps one RGBA cell at a time and touches only channels 0..2, so alpha keeps what
            // colorMatrix copied.
            for (int i = 0; i < cells.length; i += 4) {
                for (int c = 0; c < 3; c++) {
                    cells[i + c] = clamp((cells[i + c] & 0xff) / 255f + brightness);
                }
            }
        }
        // A centre size of 10 gives strength 0.1, darkening the farthest corners by 10%.
        vignette(cells, in.getType().getX(), Math.max(1, in.getType().getY()),
                mParameters.getCenterSize() / 100f);
    }
}

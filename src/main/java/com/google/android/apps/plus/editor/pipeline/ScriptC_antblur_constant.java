package com.google.android.apps.plus.editor.pipeline;

import android.content.res.Resources;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.RenderScript;

/**
 * The antblur_constant script (R.raw.antblur_constant), its kernels run in Java: a recursive
 * (exponential) blur of an RGBA image in one direction per pass, each cell moving towards the
 * input by the factor "ant". The row passes are launched over one cell per row, the column passes
 * over one cell per column; the input may be the output itself.
 */
public final class ScriptC_antblur_constant {
    private int mWidth;
    private int mHeight;
    private float mAnt;
    private Allocation mInput;
    private Allocation mOutput;

    public ScriptC_antblur_constant(RenderScript rs, Resources resources, int id) {
    }

    public void set_width(int value) {
        mWidth = value;
    }

    public void set_height(int value) {
        mHeight = value;
    }

    public void set_ant(float value) {
        mAnt = value;
    }

    public void set_inputAlloc(Allocation value) {
        mInput = value;
    }

    public void set_outputAlloc(Allocation value) {
        mOutput = value;
    }

    public void forEach_blurLeftRight(Allocation rows) {
        for (int y = 0; y < mHeight; y++) {
            pass(y * mWidth, 1, mWidth);
        }
    }

    public void forEach_blurRightLeft(Allocation rows) {
        for (int y = 0; y < mHeight; y++) {
            pass(y * mWidth + mWidth - 1, -1, mWidth);
        }
    }

    public void forEach_blurTopBottom(Allocation columns) {
        for (int x = 0; x < mWidth; x++) {
            pass(x, mWidth, mHeight);
        }
    }

    public void forEach_blurBottomTop(Allocation columns) {
        for (int x = 0; x < mWidth; x++) {
            pass((mHeight - 1) * mWidth + x, -mWidth, mHeight);
        }
    }

    /** One line of {@code count} cells from cell {@code start}, {@code step} cells apart. */
    private void pass(int start, int step, int count) {
        byte[] in = mInput.getData();
        byte[] out = mOutput.getData();
        float[] running = new float[4];
        for (int k = 0; k < 4; k++) {
            running[k] = in[start * 4 + k] & 0xff;
        }
        for (int n = 0, cell = start; n < count; n++, cell += step) {
            for (int k = 0; k < 4; k++) {
                running[k] += mAnt * ((in[cell * 4 + k] & 0xff) - running[k]);
                out[cell * 4 + k] = (byte) Math.round(running[k]);
            }
        }
    }

    public void destroy() {
    }
}

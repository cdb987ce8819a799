/*
 * Implements the retrolux script's globals as fields and its kernels as Java loops over the
 * allocations' byte arrays. The host stores values through the set_ and invoke_ methods, prepares
 * textures with the rotate and resample kernels, fills the lookup table with
 * forEach_createLookupTable and then calls forEach_retroLux. That last kernel reads the blur,
 * lookup, vignette, light leak and scratches allocations and the input size fields, so all of them
 * must be set and sized for the input, and the lookup table built, before it runs. The static
 * sampleInto and bilinear helpers also serve ScriptC_image_wrapper.
 */
package com.google.android.apps.plus.editor.pipeline;

import android.content.res.Resources;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Float4;
import android.support.v8.renderscript.Int2;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.Sampler;

/**
 * The retrolux script (R.raw.retrolux), its kernels run in Java over the host's allocations:
 * texture rotation and resampling, the lookup table of the style, brightness and contrast curves,
 * and the film look itself (retroLux), which mixes in the blur, the curves, the saturation, the
 * vignette, the light leak and the scratches at their strengths.
 */
public final class ScriptC_retrolux {
    private float mOverWm1;
    private float mOverHm1;
    private Allocation mRotateRightSource;
    /**
     * Only its S wrap mode is read, to pick the mirrored flag that resample passes on; null counts
     * as not mirrored.
     */
    private Sampler mSampler;
    private Allocation mResampleSource;
    /**
     * Offset 0 and scale 2 on both axes by default, which with mirroring spreads the texture
     * across the frame twice, once forward and once back.
     */
    private Float4 mVignetteCoords = new Float4(0f, 0f, 2f, 2f);
    private int mInputWidth;
    private int mInputHeight;
    private Allocation mBlur;
    private Allocation mVignette;
    private Allocation mLightleak;
    private Allocation mScratches;
    private Allocation mBrightness;
    private Allocation mContrast;
    private Allocation mStyle;
    /**
     * Holds 512 RGBA cells: the style curve in the first 256, the brightness and contrast curve in
     * the next 256.
     */
    private Allocation mLookup;
    private boolean mUseContrastToo;
    private boolean mEmptyLightLeaks;
    private int mStyleY;
    private int mBrightnessY;
    private int mContrastY;
    private float mStyleStrength;
    private float mBlurStrength;
    private float mVignetteStrength;
    private float mLightleakStrength;
    private float mScratchesStrength;
    /**
     * Doubled in forEach_retroLux, so this default of 0.5 leaves saturation unchanged.
     */
    private float mSaturation = 0.5f;
    /**
     * A nonzero x flips the texture horizontally and a nonzero y vertically; the default flips
     * neither.
     */
    private Int2 mScratchesFlip = new Int2(0, 0);
    private Int2 mLightLeakFlip = new Int2(0, 0);

    public ScriptC_retrolux(RenderScript rs, Resources resources, int id) {
    }

    public void set_overWm1(float value) { mOverWm1 = value; }
    public void set_overHm1(float value) { mOverHm1 = value; }
    public void set_rotateRightSource(Allocation value) { mRotateRightSource = value; }
    public void set_sampler(Sampler value) { mSampler = value; }
    public void set_gResampleSource(Allocation value) { mResampleSource = value; }
    public void set_vignetteCoords(Float4 value) { mVignetteCoords = value; }
    public void set_inputWidth(int value) { mInputWidth = value; }
    public void set_inputHeight(int value) { mInputHeight = value; }
    public void set_blur(Allocation value) { mBlur = value; }
    public void set_vignette(Allocation value) { mVignette = value; }
    public void set_lightleak(Allocation value) { mLightleak = value; }
    public void set_scratches(Allocation value) { mScratches = value; }
    public void set_brightness(Allocation value) { mBrightness = value; }
    public void set_contrast(Allocation value) { mContrast = value; }
    public void set_style(Allocation value) { mStyle = value; }
    public void set_lookup(Allocation value) { mLookup = value; }
    public void set_useContrastToo(boolean value) { mUseContrastToo = value; }
    public void set_emptyLightLeaks(boolean value) { mEmptyLightLeaks = value; }
    public void set_styleY(int value) { mStyleY = value; }
    public void set_brightnessY(int value) { mBrightnessY = value; }
    public void set_contrastY(int value) { mContrastY = value; }
    public void set_styleStrength(float value) { mStyleStrength = value; }
    public void set_blurStrength(float value) { mBlurStrength = value; }
    public void set_vignetteStrength(float value) { mVignetteStrength = value; }
    public void set_lightleakStrength(float value) { mLightleakStrength = value; }
    public void set_scratchesStrength(float value) { mScratchesStrength = value; }
    public void set_saturation(float value) { mSaturation = value; }

    /**
     * Stored as given and read per cell by forEach_retroLux when it picks the scratches texel.
     */
    public void invoke_setScratchesFlip(Int2 flip) {
        mScratchesFlip = flip;
    }

    public void invoke_setLightLeakFlip(Int2 flip) {
        mLightLeakFlip = flip;
    }

    /** Turns the rotate source a quarter clockwise into {@code out} (RGBA). */
    public void forEach_rotateRight(Allocation out) {
        rotateRight(out, 4);
    }

    /** Turns the rotate source a quarter clockwise into {@code out} (A_8). */
    public void forEach_rotateRight_alpha(Allocation out) {
        rotateRight(out, 1);
    }

    /**
     * Destination (x, y) takes source (y, srcHeight - 1 - x); with a 3x2 source and 2x3
     * destination, destination (0, 0) takes source (0, 1), the bottom-left cell, which is a
     * clockwise quarter turn. Destination cells outside the source's range are left as they were.
     */
    private void rotateRight(Allocation out, int channels) {
        byte[] src = mRotateRightSource.getData();
        byte[] dst = out.getData();
        int srcWidth = mRotateRightSource.getType().getX();
        // The height is at least 1 so a one-dimensional allocation, whose Y is 0, still counts as
        // one row.
        int srcHeight = Math.max(1, mRotateRightSource.getType().getY());
        int width = out.getType().getX();
        int height = Math.max(1, out.getType().getY());
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sx = y;
                int sy = srcHeight - 1 - x;
                if (sx < srcWidth && sy >= 0) {
                    System.arraycopy(src, (sy * srcWidth + sx) * channels, dst,
                            (y * width + x) * channels, channels);
                }
            }
        }
    }

    /** Scales the resample source over all of {@code out} (RGBA). */
    public void forEach_resample(Allocation out) {
        resample(out, 4);
    }

    /** Scales the resample source over all of {@code out} (A_8). */
    public void forEach_resample_alpha(Allocation out) {
        resample(out, 1);
    }

    private void resample(Allocation out, int channels) {
        sampleInto(mResampleSource.getData(), mResampleSource.getType().getX(),
                Math.max(1, mResampleSource.getType().getY()), channels, out.getData(),
                out.getType().getX(), Math.max(1, out.getType().getY()),
                mSampler != null && mSampler.getWrapS() == Sampler.Value.MIRRORED_REPEAT);
    }

    /**
     * Samples the (A_8) resample source into {@code out} at the vignette coordinates: offset
     * (x, y) plus the scale (z, w) times the position, mirrored past the texture's edge, so that a
     * quarter texture at scale 2 fills the frame.
     */
    public void forEach_resample_MirroredRepeatLinear(Allocation out) {
        byte[] src = mResampleSource.getData();
        int srcWidth = mResampleSource.getType().getX();
        int srcHeight = Math.max(1, mResampleSource.getType().getY());
        byte[] dst = out.getData();
        int width = out.getType().getX();
        int height = Math.max(1, out.getType().getY());
        for (int y = 0; y < height; y++) {
            // Position is spread over the scale so the last row sits at offset plus scale; with
            // coordinates (0, 0, 2, 2) and 101 rows, row 50 gives v = 1 and row 100 gives 2, which
            // mirror folds back to 0. The max(1, ...) keeps a single row from dividing by zero.
            float v = mVignetteCoords.y + mVignetteCoords.w * y / Math.max(1, height - 1);
            for (int x = 0; x < width; x++) {
                float u = mVignetteCoords.x + mVignetteCoords.z * x / Math.max(1, width - 1);
                dst[y * width + x] = (byte) Math.round(bilinear(src, srcWidth, srcHeight, 1, 0,
                        mirror(u) * (srcWidth - 1), mirror(v) * (srcHeight - 1)));
            }
        }
    }

    /**
     * Fills the lookup table: cells 0..255 the style curve (row styleY of the style texture) mixed
     * with the unchanged value by the style strength, cells 256..511 the brightness curve (row
     * brightnessY) followed, when useContrastToo, by the contrast curve (row contrastY).
     */
    public void forEach_createLookupTable(Allocation table) {
        byte[] lookup = mLookup.getData();
        byte[] style = mStyle.getData();
        int styleWidth = mStyle.getType().getX();
        int styleHeight = Math.max(1, mStyle.getType().getY());
        // Clamped into the texture's rows, so an out-of-range styleY reads the first or last row.
        int styleRow = Math.max(0, Math.min(styleHeight - 1, mStyleY));
        for (int i = 0; i < 256; i++) {
            // Spreads the 256 input values over the texture's width; a 256-wide texture maps value
            // i to column i.
            int cell = (styleRow * styleWidth + i * styleWidth / 256) * 4;
            for (int k = 0; k < 3; k++) {
                float curve = style[cell + k] & 0xff;
                // Mixes the input value towards the curve: strength 0.5 with i = 100 and curve 160
                // gives 130; strengths between 0 and 1 keep the result between the two.
                lookup[i * 4 + k] = (byte) Math.round(i + (curve - i) * mStyleStrength);
            }
            lookup[i * 4 + 3] = (byte) 0xff;
            // The second half runs brightness first and then contrast on its output, so one lookup
            // later applies both.
            int value = curve(mBrightness, mBrightnessY, i);
            if (mUseContrastToo) {
                value = curve(mContrast, mContrastY, value);
            }
            for (int k = 0; k < 3; k++) {
                lookup[(256 + i) * 4 + k] = (byte) value;
            }
            lookup[(256 + i) * 4 + 3] = (byte) 0xff;
        }
    }

    /** The value of an A_8 curve texture at a row (out of 201) and a value 0..255. */
    private static int curve(Allocation texture, int row, int value) {
        int width = texture.getType().getX();
        int height = Math.max(1, texture.getType().getY());
        // The row is given out of 201 and scaled to the texture's height: row 100 on a 101-row
        // texture reads row 100 * 101 / 201 = 50.
        int y = Math.max(0, Math.min(height - 1, row * height / 201));
        return texture.getData()[y * width + value * width / 256] & 0xff;
    }

    /** The film look of {@code in} into {@code out}, both RGBA of the input's size. */
    public void forEach_retroLux(Allocation in, Allocation out) {
        byte[] src = in.getData();
        byte[] dst = out.getData();
        byte[] blur = mBlur.getData();
        byte[] lookup = mLookup.getData();
        byte[] vignette = mVignette.getData();
        byte[] leak = mLightleak.getData();
        byte[] scratches = mScratches.getData();
        int width = mInputWidth;
        int height = Math.max(1, mInputHeight);
        // The stored 0..1 saturation becomes a factor 0..2: 0 gives grey, 0.5 keeps colours, 1
        // doubles each channel's distance from the luma.
        float saturation = mSaturation * 2f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int p = i * 4;
                float[] c = new float[3];
                for (int k = 0; k < 3; k++) {
                    // The source moves towards the blurred image by the blur strength, 0 keeping
                    // it sharp and 1 taking the blur.
                    float value = (src[p + k] & 0xff) + ((blur[p + k] & 0xff) - (src[p + k] & 0xff))
                            * mBlurStrength;
                    int index = Math.max(0, Math.min(255, Math.round(value)));
                    // Two lookups per channel: the blended value indexes the style half, and the
                    // styled result indexes the brightness and contrast half at offset 256.
                    int styled = lookup[index * 4 + k] & 0xff;
                    c[k] = (lookup[(256 + styled) * 4 + k] & 0xff) / 255f;
                }
                float luma = 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2];
                // A vignette texel of 255 leaves the colour; texel 0 at strength 0.5 halves it.
                float darken = 1f - mVignetteStrength * (1f - (vignette[i] & 0xff) / 255f);
                // The light leak is RGBA, so its cell index is scaled by 4; the scratches texture
                // is A_8, so its index is the cell number itself.
                int leakCell = flipped(x, y, width, height, mLightLeakFlip) * 4;
                int scratchCell = flipped(x, y, width, height, mScratchesFlip);
                float scratch = (scratches[scratchCell] & 0xff) / 255f * mScratchesStrength;
                for (int k = 0; k < 3; k++) {
                    float value = (luma + (c[k] - luma) * saturation) * darken;
                    if (!mEmptyLightLeaks) {
                        float light = (leak[leakCell + k] & 0xff) / 255f * mLightleakStrength;
                        // A screen blend, which never darkens: light 0 leaves the value, light 1
                        // makes it white.
                        value = 1f - (1f - value) * (1f - light);
                    }
                    // Scratches push the value towards white by their texel times their strength,
                    // after the vignette and the leak.
                    value = value + (1f - value) * scratch;
                    dst[p + k] = (byte) Math.max(0, Math.min(255, Math.round(value * 255f)));
                }
                // Alpha is copied from the input unchanged.
                dst[p + 3] = src[p + 3];
            }
        }
    }

    private static int flipped(int x, int y, int width, int height, Int2 flip) {
        int fx = flip.x != 0 ? width - 1 - x : x;
        int fy = flip.y != 0 ? height - 1 - y : y;
        return fy * width + fx;
    }

    /** Folds a coordinate into 0..1, mirroring every whole unit. */
    private static float mirror(float t) {
        // Folds any value into 0..1 back and forth: 1.3 gives 0.7, -0.3 gives 0.3 and 2.5 gives
        // 0.5.
        float m = Math.abs(t) % 2f;
        return m > 1f ? 2f - m : m;
    }

    /**
     * Scales {@code src} over all of {@code dst} bilinearly, cell centres on cell centres;
     * channels is 4 for RGBA and 1 for A_8.
     */
    static void sampleInto(byte[] src, int srcWidth, int srcHeight, int channels, byte[] dst,
            int width, int height, boolean mirrored) {
        for (int y = 0; y < height; y++) {
            // Maps cell centres to cell centres; halving a 4-wide source, destination x = 0
            // samples 0.5, an even mix of source cells 0 and 1, and x = 1 samples 2.5.
            float sy = (y + 0.5f) * srcHeight / height - 0.5f;
            for (int x = 0; x < width; x++) {
                float sx = (x + 0.5f) * srcWidth / width - 0.5f;
                for (int k = 0; k < channels; k++) {
                    dst[(y * width + x) * channels + k] = (byte) Math.round(
                            bilinear(src, srcWidth, srcHeight, channels, k, sx, sy));
                }
            }
        }
    }

    private static float bilinear(byte[] src, int width, int height, int channels, int k,
            float x, float y) {
        // Clamping the position and capping x1 and y1 keeps every read inside the source, so edge
        // cells repeat past the border.
        x = Math.max(0, Math.min(width - 1, x));
        y = Math.max(0, Math.min(height - 1, y));
        int x0 = (int) x;
        int y0 = (int) y;
        int x1 = Math.min(width - 1, x0 + 1);
        int y1 = Math.min(height - 1, y0 + 1);
        float fx = x - x0;
        float fy = y - y0;
        float a = src[(y0 * width + x0) * channels + k] & 0xff;
        float b = src[(y0 * width + x1) * channels + k] & 0xff;
        float c = src[(y1 * width + x0) * channels + k] & 0xff;
        float d = src[(y1 * width + x1) * channels + k] & 0xff;
        // Interpolates along x on the two rows, then between those results along y.
        return (a + (b - a) * fx) * (1 - fy) + (c + (d - c) * fx) * fy;
    }

    public void destroy() {
    }
}

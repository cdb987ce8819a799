/*
 * Renders the Retrolux effect with the support RenderScript library. createFilter builds the
 * textures and tables the retrolux script samples, bindScriptValues binds them to it, and run
 * turns the current FilterRetroluxRepresentation into script globals before running the retroLux
 * kernel from in to out. run rebuilds the scratch and light-leak textures only when style,
 * Generic1 or Generic2 change. Blur, scratch, light-leak and vignette textures are sized to the
 * input and rotated a quarter turn when orientation calls for it. resetAllocations and
 * resetScripts free textures and scripts, and the null checks let later calls create them again.
 */
package com.google.android.apps.plus.editor.pipeline;

import android.content.res.Resources;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.Float4;
import android.support.v8.renderscript.Int2;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.Sampler;
import android.support.v8.renderscript.Type;

import com.google.android.apps.plus.R;

public class ImageFilterRetrolux extends ImageFilterRS {

    public ImageFilterRetrolux() {
        mName = "Retrolux";
    }

    // Textures
    private Allocation mRetroLuxLookup;
    /**
     * Full-size blurred copy of the input: createFilter shrinks the input to at most 512 pixels a
     * side, runs four directional blur passes, then resamples back up to the input's size.
     */
    private Allocation mBlur;
    private Allocation mAntLookup;
    /**
     * mTempCols has one cell per column of the blurred image and mTempRows one per row; the blur
     * kernels run once per cell, so each directional pass gets one invocation per line.
     */
    private Allocation mTempCols;
    private Allocation mTempRows;
    /**
     * 256 cells; run launches createLookupTable over it, one invocation per cell, before every
     * retroLux pass.
     */
    private Allocation mBooleanTable;
    /**
     * Vignette, scratch and light-leak textures at the input's size; each is created only when
     * null, so rebuilds overwrite the same allocation until resetAllocations frees it.
     */
    private Allocation mVignette;
    private Allocation mScratches;
    private Allocation mLightleak;
    /**
     * Curve tables loaded as alpha images; run picks one row of each from the brightness and
     * contrast settings.
     */
    private Allocation mContrast;
    private Allocation mBrightness;
    private Allocation mStyle;

    // Scripts
    private ScriptC_antblur_constant mAntBlur;
    /**
     * Both scripts are built only when null, so they outlive resetAllocations and are freed only
     * by resetScripts.
     */
    private ScriptC_retrolux mRetroLux;

    /**
     * Null until useRepresentation; run does nothing while it is null.
     */
    private FilterRetroluxRepresentation mParameters = null;

    private Boolean resetSinceUpdated;

    /**
     * Destroys each texture and nulls its field, so that createFilter and the null-guarded
     * creation in the update methods make new ones; the scripts are left for resetScripts.
     */
    @Override
    protected final void resetAllocations() {
        resetSinceUpdated = true;
        if (mBlur != null) {
            mBlur.destroy();
            mBlur = null;
        }
        if (mAntLookup != null) {
            mAntLookup.destroy();
            mAntLookup = null;
        }
        if (mTempCols != null) {
            mTempCols.destroy();
            mTempCols = null;
        }
        if (mTempRows != null) {
            mTempRows.destroy();
            mTempRows = null;
        }
        if (mBooleanTable != null) {
            mBooleanTable.destroy();
            mBooleanTable = null;
        }
        if (mVignette != null) {
            mVignette.destroy();
            mVignette = null;
        }
        if (mScratches != null) {
            mScratches.destroy();
            mScratches = null;
        }
        if (mLightleak != null) {
            mLightleak.destroy();
            mLightleak = null;
        }
        if (mContrast != null) {
            mContrast.destroy();
            mContrast = null;
        }
        if (mBrightness != null) {
            mBrightness.destroy();
            mBrightness = null;
        }
        if (mStyle != null) {
            mStyle.destroy();
            mStyle = null;
        }
        if (mRetroLuxLookup != null) {
            mRetroLuxLookup.destroy();
            mRetroLuxLookup = null;
        }
    }

    @Override
    public final void resetScripts() {
        if (mAntBlur != null) {
            mAntBlur.destroy();
            mAntBlur = null;
        }
        if (mRetroLux != null) {
            mRetroLux.destroy();
            mRetroLux = null;
        }
    }

    /**
     * Any representation other than FilterRetroluxRepresentation makes this cast throw
     * ClassCastException.
     */
    @Override
    public final void useRepresentation(FilterRepresentation representation) {
        mParameters = (FilterRetroluxRepresentation) representation;
    }

    /**
     * True when width over height lies strictly between 0.85 and 1.15: 1000x900 gives 1.11 and
     * counts as square, 1600x1200 gives 1.33 and does not.
     */
    private static boolean shouldUseSquareVignette(int x, int y) {
        float aspectRatio = ((float) x / y);
        return (aspectRatio < 1.15f && aspectRatio > 0.85f);
    }

    private int TextureOptionNone = 0;
    private int TextureOptionFlipH = 1;
    private int TextureOptionFlipV = 2;
    private int TextureOptionFlipHV = 3;
    private int TextureOptionMaxIndex = 3;

    /**
     * Maps option 1 to (1,0), 2 to (0,1), 3 to (1,1) and any other value to (0,0), as horizontal
     * and vertical flip flags.
     */
    private Int2 setupTextureFlip(int textureOption) {
        boolean flipH = (textureOption == TextureOptionFlipH || textureOption == TextureOptionFlipHV);
        boolean flipV = (textureOption == TextureOptionFlipV || textureOption == TextureOptionFlipHV);

        return new Int2(flipH ? 1 : 0, flipV ? 1 : 0);
    }

    /**
     * Fills a new allocation with width and height swapped using rotateRight (the alpha variant
     * for A_8 data), destroys the input and returns the new one, so callers must reassign and drop
     * the old reference. The passed builder is left holding the swapped size.
     */
    private Allocation rotateAllocationToRight(Allocation input, Type.Builder tb, Boolean useAlpha) {
        Allocation tmpRotated;
        RenderScript rs = getRenderScriptContext();

        tb.setX(input.getType().getY());
        tb.setY(input.getType().getX());
        tmpRotated = Allocation.createTyped(rs, tb.create(),
                                            Allocation.MipmapControl.MIPMAP_NONE,
                                            Allocation.USAGE_SCRIPT | Allocation.USAGE_GRAPHICS_TEXTURE);

        mRetroLux.set_rotateRightSource(input);

        if (useAlpha) {
            mRetroLux.forEach_rotateRight_alpha(tmpRotated);
        } else {
            mRetroLux.forEach_rotateRight(tmpRotated);
        }

        input.destroy();
        input = tmpRotated;

        tmpRotated = null;

        return input;
    }

    /**
     * True when exactly one of the two is portrait; a square counts as landscape, so a 400x300
     * input with a 300x400 texture gives true.
     */
    private static Boolean shouldBeAutoRotated(Allocation texture, Allocation in) {
        boolean is1PortraitOrientation = false;
        boolean is2PortraitOrientation = false;

        is1PortraitOrientation = in.getType().getX() < in.getType().getY();
        is2PortraitOrientation = texture.getType().getX() < texture.getType().getY();

        return (is1PortraitOrientation ^ is2PortraitOrientation);
    }

    /**
     * Loads the drawable, turns it right when its orientation differs from the input, and
     * resamples it with clamped bilinear sampling into mLightleak, which takes the input's own
     * type; the loaded copy is then destroyed.
     */
    private void updateLightLeaksTexture(int lightleakID, Allocation in) {
        Allocation tmpLightLeaks;
        RenderScript rs = getRenderScriptContext();

        tmpLightLeaks = loadResource(lightleakID);

        if (mLightleak == null) {
            mLightleak = Allocation.createTyped(rs, in.getType(),
                                                Allocation.MipmapControl.MIPMAP_NONE,
                                                Allocation.USAGE_SCRIPT | Allocation.USAGE_GRAPHICS_TEXTURE);
        }

        if (shouldBeAutoRotated(tmpLightLeaks, in)) {
            Type.Builder tb_char4 = new Type.Builder(rs, Element.RGBA_8888(rs));

            tmpLightLeaks = rotateAllocationToRight(tmpLightLeaks, tb_char4, false);
        }

        mRetroLux.set_sampler(Sampler.CLAMP_LINEAR(rs));
        mRetroLux.set_gResampleSource(tmpLightLeaks);
        mRetroLux.forEach_resample(mLightleak);

        tmpLightLeaks.destroy();
    }

    /**
     * Refills the scratch texture from the style's scratch list at index Generic1, then the
     * light-leak texture from the style's leak list at index Generic2.
     */
    private void updateScratchesAndLightLeakTextures(Allocation in) {
        int id;
        int scratchId;
        int lightLeakId;
        Allocation tmpScratches;
        RenderScript rs = getRenderScriptContext();
        Type.Builder tb_uchar = new Type.Builder(rs, Element.A_8(rs));

        // -- Start -- Update scratches --
        id = mParameters.getListOfScratches(mParameters.getStyle()).get(mParameters.getGeneric1()).intValue();
        // The drawable is chosen from the identifier together with the input's width and height.
        scratchId = mParameters.scratchesGetIDforIdent(id, in.getType().getX(), in.getType().getY());

        tb_uchar.setX(in.getType().getX());
        tb_uchar.setY(in.getType().getY());

        tmpScratches = loadResourceAlpha(scratchId);

        // mScratches must be created before any rotation, because rotateAllocationToRight rewrites
        // tb_uchar's size with the scratch image's swapped dimensions.
        if (mScratches == null) {
            mScratches = Allocation.createTyped(rs, tb_uchar.create(),
                                                Allocation.MipmapControl.MIPMAP_NONE,
                                                Allocation.USAGE_SCRIPT | Allocation.USAGE_GRAPHICS_TEXTURE);
        }

        if (shouldBeAutoRotated(tmpScratches, in)) {
            tmpScratches = rotateAllocationToRight(tmpScratches, tb_uchar, true);
        }

        mRetroLux.set_sampler(Sampler.CLAMP_LINEAR(rs));
        mRetroLux.set_gResampleSource(tmpScratches);
        mRetroLux.forEach_resample_alpha(mScratches);

        tmpScratches.destroy();
        // -- End -- Update scratches --

        if (mParameters.getGeneric2() == mParameters.noLightLeakId()) {
            // A fixed drawable is still loaded for the no-leak entry so that mLightleak exists;
            // run sets emptyLightLeaks in this case.
            lightLeakId = R.drawable.hp_ll_00;
            updateLightLeaksTexture(lightLeakId, in);
        } else {
            id = mParameters.getListOfLeaks(mParameters.getStyle()).get(mParameters.getGeneric2()).intValue();
            lightLeakId = mParameters.lightLeaksGetIDforIdent(id);
            updateLightLeaksTexture(lightLeakId, in);
        }
    }

    /**
     * mRetroLux must exist before the blur, scratch, light-leak and vignette sections, since each
     * of them runs its resample kernels.
     */
    @Override
    protected final void createFilter(Resources res, Allocation in) {
        Allocation tmpVignette;
        Float4 vignetteCoord;
        float offsetX, offsetY, scaleX, scaleY;
        RenderScript rs = getRenderScriptContext();

        // Defaults kept for near-square images: offset 0 and scale 2 on both axes.
        offsetX = 0.0f;
        offsetY = 0.0f;
        scaleX = 2.0f;
        scaleY = 2.0f;

        int x = in.getType().getX();
        int y = in.getType().getY();

        Type.Builder tb_rgba8 = new Type.Builder(rs, Element.U8_4(rs));

        tb_rgba8.setX(512);
        mRetroLuxLookup = Allocation.createTyped(rs, tb_rgba8.create());

        Type.Builder tb_bool = new Type.Builder(rs, Element.BOOLEAN(rs));

        tb_bool.setX(256);
        mBooleanTable = Allocation.createTyped(rs, tb_bool.create());

        mContrast = loadResourceAlpha(R.drawable.contrastcurves8bit_256_201);
        mBrightness = loadResourceAlpha(R.drawable.brightnesscurves8bit_256_201);
        mStyle = loadResource(R.drawable.hp_curves);

        if (mRetroLux == null) {
            mRetroLux = new ScriptC_retrolux(rs, res, R.raw.retrolux);
        }

        // Reciprocals of width-1 and height-1; a 513-pixel-wide input gives 1/512.
        mRetroLux.set_overWm1(1.0f / (float)(in.getType().getX() - 1));
        mRetroLux.set_overHm1(1.0f / (float)(in.getType().getY() - 1));

        // -- Start -- Create blur texture --

        int maxSize = 512;

        Allocation tmpBlur;
        RenderScript mRsCtx = getRenderScriptContext();
        ImageWrapper iw = new ImageWrapper(in, mRsCtx, res);

        // Never below 1, so the blur source is only ever shrunk: 2048x1536 gives scale 4 and
        // 512x384, while 300x200 keeps scale 1 and size 300x200.
        float scale = Math.max(1.0f,
                               Math.max((float)in.getType().getX() / (float)maxSize,
                               (float)in.getType().getY() / (float)maxSize));

        int outputWidth = (int) (in.getType().getX() / scale);
        int outputHeight = (int) (in.getType().getY() / scale);

        // This can return the input itself when no downscale is needed. It is destroyed below only
        // when it is a separate allocation.
        tmpBlur = iw.downScaleRGBAIntoBounds(outputWidth, outputHeight);

        Type.Builder tb_float = new Type.Builder(mRsCtx, Element.F32(mRsCtx));

        tb_float.setX(outputWidth);
        tb_float.setY(outputHeight);

        mAntLookup = Allocation.createTyped(mRsCtx, tb_float.create());

        Type.Builder tb_rgba = new Type.Builder(mRsCtx, Element.RGBA_8888(mRsCtx));

        tb_rgba.setX(outputWidth);
        tb_rgba.setY(outputHeight);

        Allocation dest = Allocation.createTyped(mRsCtx, tb_rgba.create(),
                                                 Allocation.MipmapControl.MIPMAP_NONE,
                                                 Allocation.USAGE_SCRIPT | Allocation.USAGE_GRAPHICS_TEXTURE);

        mBlur = Allocation.createTyped(mRsCtx, in.getType(),
                                       Allocation.MipmapControl.MIPMAP_NONE,
                                       Allocation.USAGE_SCRIPT | Allocation.USAGE_GRAPHICS_TEXTURE);

        Type.Builder tb_bool_f8 = new Type.Builder(mRsCtx, Element.BOOLEAN(mRsCtx));

        tb_bool_f8.setX(outputWidth);
        mTempCols = Allocation.createTyped(mRsCtx, tb_bool_f8.create());

        tb_bool_f8.setX(outputHeight);
        mTempRows = Allocation.createTyped(mRsCtx, tb_bool_f8.create());

        if (mAntBlur == null) {
            mAntBlur = new ScriptC_antblur_constant(mRsCtx, res, R.raw.antblur_constant);
        }

        mAntBlur.set_width(outputWidth);
        mAntBlur.set_height(outputHeight);
        mAntBlur.set_ant(0.1f);

        mAntBlur.set_inputAlloc(tmpBlur);
        mAntBlur.set_outputAlloc(dest);

        // Only this first pass reads tmpBlur; inputAlloc then points at dest, so the remaining
        // passes read and write dest in turn: top-bottom, right-left, bottom-top.
        mAntBlur.forEach_blurLeftRight(mTempRows);

        mAntBlur.set_inputAlloc(dest);

        mAntBlur.forEach_blurTopBottom(mTempCols);
        mAntBlur.forEach_blurRightLeft(mTempRows);
        mAntBlur.forEach_blurBottomTop(mTempCols);

        // Clamped bilinear resampling stretches the small blurred image back to the input's size
        // in mBlur.
        mRetroLux.set_sampler(Sampler.CLAMP_LINEAR(getRenderScriptContext()));
        mRetroLux.set_gResampleSource(dest);
        mRetroLux.forEach_resample(mBlur);

        dest.destroy();
        // tmpBlur is the input itself when no shrink was needed, and must not be destroyed then.
        if (tmpBlur != in) {
            tmpBlur.destroy();
        }

        // -- End -- Create blur texture --

        // -- Start -- Create scratches and light leak textures --

        updateScratchesAndLightLeakTextures(in);

        // -- End -- Create scratches and light leak textures --

        // -- Start -- Create vignette texture --

        if (!shouldUseSquareVignette(x, y)) {
            // Other aspect ratios change one axis: a landscape like 1600x1200 uses (0, 0.25, 2,
            // 1.5), a portrait uses (0.25, 0, 1.5, 2).
            if (x > y) {
                offsetY = 0.25f;
                scaleY = 1.5f;
            } else if (x < y) {
                offsetX = 0.25f;
                scaleX = 1.5f;
            }
        }

        vignetteCoord = new Float4(offsetX, offsetY, scaleX, scaleY);

        mRetroLux.set_vignetteCoords(vignetteCoord);

        rs = getRenderScriptContext();

        Type.Builder tb_uchar = new Type.Builder(rs, Element.A_8(rs));

        tb_uchar.setX(in.getType().getX());
        tb_uchar.setY(in.getType().getY());

        if (mVignette == null) {
            mVignette = Allocation.createTyped(rs, tb_uchar.create(),
                                               Allocation.MipmapControl.MIPMAP_NONE,
                                               Allocation.USAGE_SCRIPT | Allocation.USAGE_GRAPHICS_TEXTURE);
        }

        if (!shouldUseSquareVignette(in.getType().getX(), in.getType().getY())) {
            tmpVignette = loadResourceAlpha(R.drawable.vignette_2048_quarter);
        } else {
            tmpVignette = loadResourceAlpha(R.drawable.vignette_2048_square_quarter);
        }

        // Unlike scratches and light leaks, the vignette is rotated whenever the input is
        // portrait, whatever the drawable's shape.
        if (in.getType().getX() < in.getType().getY()) {
            tmpVignette = rotateAllocationToRight(tmpVignette, tb_uchar, true);
        }

        mRetroLux.set_sampler(Sampler.MIRRORED_REPEAT_LINEAR(rs));
        mRetroLux.set_gResampleSource(tmpVignette);
        mRetroLux.forEach_resample_MirroredRepeatLinear(mVignette);

        tmpVignette.destroy();

        // -- End -- Create vignette texture --
    }

    /**
     * Needs createFilter first, since it binds the allocations made there. The update methods
     * refill mScratches and mLightleak in place instead of replacing them, so these bindings stay
     * valid after run rebuilds those textures.
     */
    @Override
    protected final void bindScriptValues(Allocation in) {
        mRetroLux.set_inputWidth(in.getType().getX());
        mRetroLux.set_inputHeight(in.getType().getY());

        mRetroLux.set_blur(mBlur);
        mRetroLux.set_vignette(mVignette);
        mRetroLux.set_lightleak(mLightleak);
        mRetroLux.set_scratches(mScratches);
        mRetroLux.set_brightness(mBrightness);
        mRetroLux.set_contrast(mContrast);
        mRetroLux.set_style(mStyle);
        mRetroLux.set_lookup(mRetroLuxLookup);
        mRetroLux.set_useContrastToo(true);
    }

    // -- Start -- Internal filter stack --

    private int mLastStyle = -1;
    private int mLastGeneric1 = -1;
    private int mLastGeneric2 = -1;

    @Override
    public final boolean supportsAllocationInput() {
        return true;
    }

    /**
     * Relies on createFilter having made mRetroLux, mBrightness and mContrast; every per-run
     * setting is written to the script before createLookupTable and retroLux run.
     */
    @Override
    protected final void run(Allocation in, Allocation out) {
        if (mParameters != null) {

            final long starttime = System.nanoTime();

            if ((mLastStyle != mParameters.getStyle()) ||
                (mLastGeneric1 != mParameters.getGeneric1()) ||
                (mLastGeneric2 != mParameters.getGeneric2())) {

                updateScratchesAndLightLeakTextures(in);

                mLastStyle = mParameters.getStyle();
                mLastGeneric1 = mParameters.getGeneric1();
                mLastGeneric2 = mParameters.getGeneric2();
            }

            // Light leaks are flagged empty when their strength is 0 or the no-leak entry is
            // selected.
            mRetroLux.set_emptyLightLeaks((mParameters.getLightLeaks() == 0) || (mParameters.getGeneric2() == mParameters.noLightLeakId()));

            int finalStyle;

            // Styles 10, 11 and 12 become 14, 15 and 19; then 2 is added and textureYFromR
            // applied, so style 10 ends at row 165 and style 3 at row 55.
            if(mParameters.getStyle() == 10) {
                finalStyle = 14;
            } else if(mParameters.getStyle() == 11) {
                finalStyle = 15;
            } else if(mParameters.getStyle() == 12) {
                finalStyle = 19;
            } else {
                finalStyle = mParameters.getStyle();
            }

            finalStyle += 2;
            finalStyle = textureYFromR(finalStyle);

            // Brightness 0 gives 0.5, so a 200-row table yields row 100; 150 gives 1.0 and row 0;
            // -150 gives 0.0 and row 200, clamped to 199. Only the upper end is clamped.
            final float brightness = mParameters.getBrightness() / 300.0f + 0.5f;
            int brightnessY = Math.round(mBrightness.getType().getY() * (1.0f - brightness));
            brightnessY = Math.min(brightnessY, mBrightness.getType().getY()-1);

            // Contrast 0 gives 0.65, so a 200-row table yields row 70; 175 gives 1.0 and row 0.
            final float contrast = mParameters.getContrast() / 500.0f + 0.65f;
            int contrastY = Math.round(mContrast.getType().getY() * (1.0f - contrast));
            contrastY = Math.min(contrastY, mContrast.getType().getY()-1);

            mRetroLux.set_styleY(finalStyle);

            mRetroLux.set_brightnessY(brightnessY);
            mRetroLux.set_contrastY(contrastY);
            // Strengths are divided by 100, so 75 becomes 0.75.
            mRetroLux.set_styleStrength(mParameters.getStyleStrength() / 100.0f);
            mRetroLux.set_blurStrength(mParameters.getBlurStrength() / 100.0f);
            mRetroLux.set_vignetteStrength(mParameters.getVignetteStrength() / 100.0f);
            mRetroLux.set_lightleakStrength(mParameters.getLightLeaks() / 100.0f);
            mRetroLux.set_scratchesStrength(mParameters.getScratches() / 100.0f);
            // Saturation -100, 0 and 100 map to 0, 0.5 and 1.
            mRetroLux.set_saturation((mParameters.getSaturation() + 100) / 200.0f);
            mRetroLux.invoke_setScratchesFlip(setupTextureFlip(mParameters.getTextureOption()));
            mRetroLux.invoke_setLightLeakFlip(setupTextureFlip(mParameters.getTextureOption2()));
            mRetroLux.forEach_createLookupTable(mBooleanTable);
            mRetroLux.forEach_retroLux(in, out);

        }
    }

    /**
     * Row for a style index: 5 gives 55, 16 gives 165.
     */
    private int textureYFromR(int id) {
        return id * 10 + 5;
    }

    /**
     * Reads mParameters without a null check, so useRepresentation must have been called; slot 0
     * gets the style and slot 1 its strength.
     */
    @Override
    public final void setGeneralParameters() {
        super.setGeneralParameters();
        FilterEnvironment env = getEnvironment();
        env.setGeneralParameter(R.id.parameter_filter_id, R.id.retrolux);
        env.setGeneralParameter(0, mParameters.getStyle());
        env.setGeneralParameter(1, mParameters.getStyleStrength());
    }

    // -- End -- Internal filter stack --
}

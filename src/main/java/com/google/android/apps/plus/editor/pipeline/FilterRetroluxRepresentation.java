/*
 * Holds the parameter set for the Retrolux filter (filter class ImageFilterRetrolux) and derives
 * most values from a chosen preset. setPreset resets the parameters to defaults and applies one of
 * thirteen style rows through activatePreset. activatePreset reads blur and vignette levels from
 * the presetStrengths and strengths tables. setPreset may also re-roll two random texture choices,
 * depending on a static previous preset that all instances share. clone and useParametersFrom set
 * mClone so that setPreset and setStyleStrength only store values, and static helpers map texture
 * idents to drawable resource ids sized to the image.
 */
package com.google.android.apps.plus.editor.pipeline;

import com.google.android.apps.plus.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * mPreviousPreset is static, so every instance reads and writes the same value. It starts at -1
 * from the static block and changes only in setPreset calls made outside clone mode, so a new
 * instance's texture choices depend on presets set earlier on other instances.
 */
public final class FilterRetroluxRepresentation extends FilterRepresentation { private static int mPreviousPreset;
    /**
     * Indexed first by a parameter constant (BRIGHTNESS through LIGHT_LEAK_STRENGTH, 0..7), then
     * by a level (LOW through FULL, 0..3), giving an int pair. This file reads only the
     * BLUR_STRENGTH and VIGNETTE groups and combines each pair as first plus half of second.
     */
    private static final int[][][] strengths;
    /**
     * While true, setPreset only stores the preset number and setStyleStrength only stores the
     * strength, so copying parameters neither resets values nor re-rolls textures.
     */
    private boolean mClone = false;
    private int mMinimum = -100;
    private int mMaximum = 100;
    /**
     * defaultValue reads no instance state, so these initializers can call it before the
     * constructor body runs; ids it does not list, such as brightness, texture options and preset,
     * start at 0.
     */
    private int mStyle = defaultValue(R.id.editor_retrolux_style);
    private int mBrightness = defaultValue(R.id.editor_retrolux_brightness);
    private int mSaturation = defaultValue(R.id.editor_retrolux_saturation);
    private int mContrast = defaultValue(R.id.editor_retrolux_contrast);
    private int mStyleStrength = defaultValue(R.id.editor_retrolux_style_strength);
    private int mScratches = defaultValue(R.id.editor_retrolux_scratches);
    private int mLightLeaks = defaultValue(R.id.editor_retrolux_light_leaks);
    private int mBlurStrength = defaultValue(R.id.editor_retrolux_blur_strength);
    private int mVignetteStrength = defaultValue(R.id.editor_retrolux_vignette_strength);
    private int mGeneric1 = defaultValue(R.id.editor_retrolux_generic1);
    private int mGeneric2 = defaultValue(R.id.editor_retrolux_generic2);
    private int mTextureOption = defaultValue(R.id.editor_retrolux_texture_option);
    private int mTextureOption2 = defaultValue(R.id.editor_retrolux_texture_option2);
    private int mPreset = defaultValue(R.id.editor_retrolux_preset);
    /**
     * Copied by clone and useParametersFrom but left out of equals and toString.
     */
    private int mParameterMode = R.id.editor_retrolux_style;
    /**
     * Column indices into presetStrengths and first indices into strengths; the order must match
     * the column order of both tables.
     */
    private int BRIGHTNESS = 0;
    private int SATURATION = 1;
    private int CONTRAST = 2;
    private int STYLE_STRENGTH = 3;
    private int BLUR_STRENGTH = 4;
    private int VIGNETTE = 5;
    private int TEXTURE_STRENGTH = 6;
    private int LIGHT_LEAK_STRENGTH = 7;
    /**
     * Level values stored in presetStrengths cells and used as the second index of strengths.
     */
    private int LOW = 0;
    private int MID = 1;
    private int HIGH = 2;
    private int FULL = 3;
    /**
     * Same values as the scratch type numbers chosen in getListOfScratches.
     */
    private final int RetroluxScratchType_Fine = 0;
    private final int RetroluxScratchType_Soft = 1;
    private final int RetroluxScratchType_Dirt = 2;
    /**
     * Same values as the leak type numbers chosen in getListOfLeaks.
     */
    private final int RetroluxLeakType_Soft = 0;
    private final int RetroluxLeakType_Dynamic = 1;
    private final int RetroluxLeakType_Crisp = 2;
    /**
     * Same values as the action codes contextAction handles: 4 re-rolls mTextureOption2, 5
     * re-rolls mTextureOption.
     */
    private final int ContextAction_RandomLightLeak = 4;
    private final int ContextAction_RandomScratch = 5;
    /**
     * One row per style 0..12 and one column per parameter constant, each cell a level; a style
     * outside 0..12 makes updateBlurAndVignetteStrength throw ArrayIndexOutOfBoundsException.
     */
    private final int[][] presetStrengths;

    public FilterRetroluxRepresentation() {
        super("Retrolux");
        // Must be assigned before setStyle below, because setStyle reads this table through
        // updateBlurAndVignetteStrength.
        presetStrengths = new int[][] { { MID, 0, HIGH, 0, MID, 0, MID, 0 }, { MID, MID, MID, 0, MID, 0, MID, 0 }, { MID, HIGH, MID, FULL, HIGH, HIGH, MID, MID }, { MID, MID, HIGH, FULL, HIGH, HIGH, MID, MID }, { FULL, MID, HIGH, FULL, HIGH, MID, MID, MID }, { MID, MID, 0, FULL, MID, MID, MID, HIGH }, { HIGH, MID, MID, MID, MID, MID, HIGH, MID }, { MID, MID, HIGH, FULL, HIGH, HIGH, MID, MID }, { FULL, MID, HIGH, FULL, HIGH, MID, MID, MID }, { MID, MID, FULL, MID, 0, 0, MID, 0 }, { FULL, HIGH, MID, MID, MID, MID, HIGH, MID }, { FULL, MID, MID, MID, MID, MID, HIGH, MID }, { FULL, FULL, MID, MID, MID, MID, HIGH, HIGH } };
        setFilterClass(ImageFilterRetrolux.class);
        // Gives blur 30 and vignette 18 for style 0, though the next lines zero them and setPreset
        // replaces them again.
        setStyle(0);
        mBrightness = 0;
        mSaturation = 0;
        mContrast = 0;
        // mPreset is still 0 from its initializer, so light leaks come out 75 + (75 - 75) = 75.
        setStyleStrength(75);
        mScratches = 75;
        mLightLeaks = 75;
        mBlurStrength = 0;
        mVignetteStrength = 0;
        mGeneric1 = 0;
        mGeneric2 = 0;
        mTextureOption = 0;
        mTextureOption2 = 0;
        // Runs last, so its defaults and preset-0 values win: a new instance ends with style 8,
        // blur 45, vignette 28, scratches 80, light leaks 75 and mGeneric2 -1. If the shared
        // previous preset is below 4 (including -1), both textures are re-rolled here. If it is 4
        // or more, they stay 0.
        setPreset(0);
        setFilterType(2);
    }

    @Override
    public final String toString() {
        // Lists the name and every parameter except mMinimum, mMaximum and mParameterMode.
        return getName() + " : " + mStyle +
                ", " + mBrightness + ", " + mSaturation + ", " + mContrast + ", " + mStyleStrength +
                ", " + mScratches + ", " + mLightLeaks + ", " + mBlurStrength + ", " + mVignetteStrength +
                ", " + mGeneric1 + ", " + mGeneric2 + ", " + mTextureOption + ", " + mTextureOption2 + ", " + mPreset;
    }

    @Override
    public final FilterRepresentation clone() throws CloneNotSupportedException {
        // The flag is set on this object before super.clone(), so the copy's own setPreset and
        // setStyleStrength calls run with it set. They then skip re-rolling the textures and
        // recomputing light leaks. The flag is cleared again on both objects afterwards.
        mClone = true;
        FilterRetroluxRepresentation representation = (FilterRetroluxRepresentation) super.clone();
        // In clone mode setPreset only stores mPreset and returns, so no default reset happens and
        // the shared mPreviousPreset is not touched.
        representation.setPreset(this.mPreset);
        // setStyle recomputes blur and vignette from the style tables, but the source's own values
        // are copied over them below, so tuned strengths survive the copy.
        representation.setStyle(this.mStyle);
        representation.mMaximum = this.mMaximum;
        representation.mMinimum = this.mMinimum;
        representation.mBrightness = this.mBrightness;
        representation.mSaturation = this.mSaturation;
        representation.mContrast = this.mContrast;
        // With the flag set this only stores the strength; mLightLeaks is copied separately just
        // after.
        representation.setStyleStrength(this.mStyleStrength);
        representation.mScratches = this.mScratches;
        representation.mLightLeaks = this.mLightLeaks;
        representation.mBlurStrength = this.mBlurStrength;
        representation.mVignetteStrength = this.mVignetteStrength;
        representation.mGeneric1 = this.mGeneric1;
        representation.mGeneric2 = this.mGeneric2;
        representation.mTextureOption = this.mTextureOption;
        representation.mTextureOption2 = this.mTextureOption2;
        representation.mParameterMode = this.mParameterMode;
        // The copy carries the flag that was set on this object, so it is cleared on both;
        // otherwise later setPreset calls on either would stop applying presets.
        representation.mClone = false;
        mClone = false;
        return representation;
    }

    @Override
    public final void useParametersFrom(FilterRepresentation a) {
        // Any other representation type is ignored and this one keeps its values.
        if (!(a instanceof FilterRetroluxRepresentation)) {
            return;
        }
        // Without the flag, setPreset below would reset every parameter, possibly re-roll textures
        // and overwrite the shared previous preset, and setStyleStrength would recompute light
        // leaks.
        mClone = true;
        FilterRetroluxRepresentation representation = (FilterRetroluxRepresentation) a;
        setPreset(representation.mPreset);
        setStyle(representation.mStyle);
        mMaximum = representation.mMaximum;
        mMinimum = representation.mMinimum;
        mBrightness = representation.mBrightness;
        mSaturation = representation.mSaturation;
        mContrast = representation.mContrast;
        setStyleStrength(representation.mStyleStrength);
        mScratches = representation.mScratches;
        mLightLeaks = representation.mLightLeaks;
        mBlurStrength = representation.mBlurStrength;
        mVignetteStrength = representation.mVignetteStrength;
        mGeneric1 = representation.mGeneric1;
        mGeneric2 = representation.mGeneric2;
        mTextureOption = representation.mTextureOption;
        mTextureOption2 = representation.mTextureOption2;
        mParameterMode = representation.mParameterMode;
        mClone = false;
    }

    @Override
    public final boolean equals(FilterRepresentation representation) {
        // Compares every numeric parameter except mParameterMode, and super.equals must also hold.
        // The parameter type is FilterRepresentation, so this does not override Object.equals.
        if (super.equals(representation) && (representation instanceof FilterRetroluxRepresentation)) {
            FilterRetroluxRepresentation retroluxRepresentation = (FilterRetroluxRepresentation) representation;
            if (retroluxRepresentation.mMinimum == this.mMinimum && retroluxRepresentation.mMaximum == this.mMaximum && retroluxRepresentation.mStyle == this.mStyle &&
                    retroluxRepresentation.mBrightness == this.mBrightness && retroluxRepresentation.mSaturation == this.mSaturation && retroluxRepresentation.mContrast == this.mContrast &&
                    retroluxRepresentation.mStyleStrength == this.mStyleStrength && retroluxRepresentation.mScratches == this.mScratches && retroluxRepresentation.mLightLeaks == this.mLightLeaks &&
                    retroluxRepresentation.mBlurStrength == this.mBlurStrength && retroluxRepresentation.mVignetteStrength == this.mVignetteStrength && retroluxRepresentation.mGeneric1 == this.mGeneric1 &&
                    retroluxRepresentation.mGeneric2 == this.mGeneric2 && retroluxRepresentation.mTextureOption == this.mTextureOption && retroluxRepresentation.mTextureOption2 == this.mTextureOption2
                    && retroluxRepresentation.mPreset == this.mPreset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getStyle() {
        return mStyle;
    }

    /**
     * style must be 0..12 because it indexes presetStrengths; blur and vignette are overwritten
     * with that style's table values.
     */
    private void setStyle(int style) {
        mStyle = style;
        updateBlurAndVignetteStrength(mStyle);
    }

    public final int getBrightness() {
        return mBrightness;
    }

    public final void setBrightness(int brightness) {
        mBrightness = brightness;
    }

    public final int getSaturation() {
        return mSaturation;
    }

    public final void setSaturation(int saturation) {
        mSaturation = saturation;
    }

    public final int getContrast() {
        return mContrast;
    }

    public final void setContrast(int contrast) {
        mContrast = contrast;
    }

    public final int getStyleStrength() {
        return mStyleStrength;
    }

    /**
     * Outside clone mode light leaks are recomputed from the new strength, so a value set earlier
     * through setLightLeaks is replaced.
     */
    public final void setStyleStrength(int styleStrength) {
        mStyleStrength = styleStrength;
        if (!mClone) {
            float value = defaultValue(R.id.editor_retrolux_light_leaks);
            // Bases for presets 4 and up are 100 when preset % 4 is 0, 50 when it is 2 or 3, and
            // the default 75 when it is 1. They equal the light leaks setPreset assigns, so the
            // default strength 75 reproduces the preset's value.
            if (mPreset >= 4) {
                switch (mPreset % 4) {
                    case 0:
                        value = 100.0F;
                        break;
                    case 2:
                        value = 50;
                        break;
                    case 3:
                        value = 50;
                        break;
                }
            }
            // Strength shifts light leaks one for one around 75. Example: preset 6 (6 % 4 = 2)
            // with strength 40 gives 50 + (40 - 75) = 15.
            float deltaStrength = styleStrength - (float) defaultValue(R.id.editor_retrolux_style_strength);
            value += deltaStrength;
            int amount = Math.round(value);
            // Clamped to 0..100: preset 4 with strength 100 gives 100 + 25 = 125, stored as 100.
            if (amount < 0) {
                amount = 0;
            }
            if (amount > 100) {
                amount = 100;
            }
            mLightLeaks = amount;
        }
    }

    public final int getLightLeaks() {
        return mLightLeaks;
    }

    /**
     * Replaced the next time setStyleStrength runs outside clone mode.
     */
    public final void setLightLeaks(int mLightLeaks) {
        this.mLightLeaks = mLightLeaks;
    }

    public final int getScratches() {
        return mScratches;
    }

    public final void setScratches(int scratches) {
        mScratches = scratches;
    }

    public final int getBlurStrength() {
        return mBlurStrength;
    }

    public final void setBlurStrength(int blurStrength) {
        mBlurStrength = blurStrength;
    }

    public final int getVignetteStrength() {
        return mVignetteStrength;
    }

    public final void setVignetteStrength(int vignetteStrength) {
        mVignetteStrength = vignetteStrength;
    }

    public final int getGeneric1() {
        return mGeneric1;
    }

    public final void setGeneric1(int generic1) {
        mGeneric1 = generic1;
    }

    public final int getGeneric2() {
        return mGeneric2;
    }

    public final void setGeneric2(int generic2) {
        mGeneric2 = generic2;
    }

    public final int getTextureOption() {
        return mTextureOption;
    }

    public final void setTextureOption(int textureOption) {
        mTextureOption = textureOption;
    }

    public final int getTextureOption2() {
        return mTextureOption2;
    }

    public final void setTextureOption2(int textureOption) {
        mTextureOption2 = textureOption;
    }

    public final int getPreset() {
        return mPreset;
    }

    /**
     * Outside clone mode this resets every slider parameter to its default, then applies the
     * preset's style and overrides. The two texture options survive the reset, either kept or
     * freshly re-rolled.
     */
    public final void setPreset(int preset) {
        // true when the new preset is on the other side of the preset 4 boundary than the previous one
        boolean categoryChanged = mPreviousPreset < 4;
        if (preset < 4) categoryChanged = !categoryChanged;
        mPreset = preset;
        // Textures are re-rolled only when the new and previous presets sit on the same side of 4,
        // for example 1 after 3 or 5 after 9; moving from 2 to 6 keeps them.
        if (!mClone) {
            mPreviousPreset = preset;
            if (!categoryChanged) {
                contextAction(4);
                contextAction(5);
            }
        } else {
            // In clone mode only mPreset changes; clone and useParametersFrom copy the other
            // fields themselves.
            return;
        }
        mBrightness = defaultValue(R.id.editor_retrolux_brightness);
        mContrast = defaultValue(R.id.editor_retrolux_contrast);
        mSaturation = defaultValue(R.id.editor_retrolux_saturation);
        mStyle = defaultValue(R.id.editor_retrolux_style);
        mStyleStrength = defaultValue(R.id.editor_retrolux_style_strength);
        mBlurStrength = defaultValue(R.id.editor_retrolux_blur_strength);
        mVignetteStrength = defaultValue(R.id.editor_retrolux_vignette_strength);
        mScratches = defaultValue(R.id.editor_retrolux_scratches);
        mLightLeaks = defaultValue(R.id.editor_retrolux_light_leaks);
        // Saved because activatePreset resets both texture options to 0; they are restored at the
        // end.
        int textureOption = mTextureOption;
        int textureOption2 = mTextureOption2;

        // mPreset % 4 equals mPreset for presets 0..3, so each has its own case. Presets 4 and up
        // are grouped by mPreset % 4, so 4, 8 and 12 share one setting.
        if (mPreset < 4) {
            switch (mPreset % 4) {
                case 0:
                    // mGeneric1 and mGeneric2 are set after activatePreset, replacing the values
                    // it derived from the style.
                    activatePreset(8, true);
                    mGeneric1 = 0;
                    mGeneric2 = -1;
                    break;
                case 1:
                    activatePreset(4, true);
                    mGeneric1 = 0;
                    mGeneric2 = 3;
                    break;
                case 2:
                    activatePreset(4, true);
                    mGeneric1 = 1;
                    mGeneric2 = 1;
                    break;
                case 3:
                    activatePreset(5, true);
                    mGeneric1 = 1;
                    mGeneric2 = 3;
                    break;
            }
        } else {
            // These cases also override brightness, saturation, contrast, scratches or light leaks
            // after the reset; values a case does not set keep their defaults, such as light leaks
            // 75 in case 1.
            switch (mPreset % 4) {
                case 0:
                    // Example: preset 4 uses style 11, whose row gives blur level MID and vignette
                    // level MID, so blur (20 * 2 + 20) / 2 = 30 and vignette (20 * 2 + 15) / 2 =
                    // 27.5, rounded to 28.
                    activatePreset(11, true);
                    mGeneric1 = 2;
                    mGeneric2 = 2;
                    mBrightness = -15;
                    mSaturation = 10;
                    mContrast = 40;
                    mScratches = 0;
                    mLightLeaks = 100;
                    break;
                case 1:
                    activatePreset(10, true);
                    mGeneric1 = 2;
                    mGeneric2 = 3;
                    mScratches = 20;
                    break;
                case 2:
                    activatePreset(2, true);
                    mGeneric1 = 0;
                    mGeneric2 = 1;
                    mBrightness = -45;
                    mSaturation = -50;
                    mContrast = 50;
                    mScratches = 50;
                    mLightLeaks = 50;
                    break;
                case 3:
                    activatePreset(12, true);
                    mGeneric1 = 2;
                    mGeneric2 = 1;
                    mBrightness = -65;
                    mSaturation = -50;
                    mContrast = 40;
                    mScratches = 30;
                    mLightLeaks = 50;
                    break;
            }
        }
        // Restores the textures kept or re-rolled above; without this every preset change would
        // leave both at 0.
        mTextureOption = textureOption;
        mTextureOption2 = textureOption2;
    }

    /**
     * Returns a new list on each call, so a caller may change it; these are the idents of leak
     * type 0.
     */
    private static List<Integer> softLeaks() {
        List<Integer> integers = new ArrayList<>();
        integers.add(Integer.valueOf(3));
        integers.add(Integer.valueOf(5));
        integers.add(Integer.valueOf(9));
        integers.add(Integer.valueOf(10));
        integers.add(Integer.valueOf(11));
        return integers;
    }

    /**
     * Returns a new list on each call; scratch idents 3 and 4 for type 0.
     */
    private static List<Integer> fineScratches() {
        List<Integer> integers = new ArrayList<>();
        integers.add(Integer.valueOf(3));
        integers.add(Integer.valueOf(4));
        return integers;
    }

    /**
     * Receives a style number from activatePreset. Styles 0..2 give {3, 4}, 3..8 give {0, 1, 2}
     * and 9..12 give {5, 6, 7}. Any other number keeps the initial type 1 and so also gets {0, 1,
     * 2}.
     */
    public final List<Integer> getListOfScratches(int preset) {
        int scratchType = 1;
        switch (preset) {
            case 0:
            case 1:
            case 2:
                scratchType = 0;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                scratchType = 1;
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                scratchType = 2;
        }
        List<Integer> result;
        switch (scratchType) {
            case 0:
                result = fineScratches();
                break;
            case 1:
                result = new ArrayList<>();
                result.add(Integer.valueOf(0));
                result.add(Integer.valueOf(1));
                result.add(Integer.valueOf(2));
                break;
            case 2:
                result = new ArrayList<>();
                result.add(Integer.valueOf(5));
                result.add(Integer.valueOf(6));
                result.add(Integer.valueOf(7));
                break;
            default:
                result = fineScratches();
                break;
        }
        return result;
    }

    /**
     * Maps a style number to one of three leak ident lists; numbers outside 0..12 keep type 0 and
     * get the softLeaks list. Every ident in these lists has its own case in
     * lightLeaksGetIDforIdent.
     */
    public final List<Integer> getListOfLeaks(int preset) {
        int leakType = 0;
        switch (preset) {
            case 0:
                leakType = 1;
                break;
            case 1:
            case 11:
            case 12:
                leakType = 2;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                leakType = 0;
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                leakType = 1;
        }
        List<Integer> result;
        switch (leakType) {
            case 0:
                result = softLeaks();
                break;
            case 1:
                result = new ArrayList<>();
                result.add(Integer.valueOf(0));
                result.add(Integer.valueOf(7));
                result.add(Integer.valueOf(8));
                result.add(Integer.valueOf(15));
                result.add(Integer.valueOf(19));
                break;
            case 2:
                result = new ArrayList<>();
                result.add(Integer.valueOf(1));
                result.add(Integer.valueOf(4));
                result.add(Integer.valueOf(14));
                result.add(Integer.valueOf(17));
                result.add(Integer.valueOf(20));
                break;
            default:
                result = softLeaks();
                break;
        }

        return result;
    }

    /**
     * Picks the resource size by the longer image side: up to 256 small, up to 1024 medium,
     * otherwise full size. For 800x1200 the longer side is 1200, so the full-size drawable. Idents
     * 0..6 map directly, and any other ident, including 7, gets the 07 drawable.
     */
    public static int scratchesGetIDforIdent(int ident, int width, int height) {
        int index;
        int value = Math.max(width, height);
        if (value <= 256) {
            switch (ident) {
                case 0:
                    index = R.drawable.hp_scratches_00_small;
                    break;
                case 1:
                    index = R.drawable.hp_scratches_01_small;
                    break;
                case 2:
                    index = R.drawable.hp_scratches_02_small;
                    break;
                case 3:
                    index = R.drawable.hp_scratches_03_small;
                    break;
                case 4:
                    index = R.drawable.hp_scratches_04_small;
                    break;
                case 5:
                    index = R.drawable.hp_scratches_05_small;
                    break;
                case 6:
                    index = R.drawable.hp_scratches_06_small;
                    break;
                default:
                    index = R.drawable.hp_scratches_07_small;

            }
        } else if (value <= 1024) {
            switch (ident) {
                case 0:
                    index = R.drawable.hp_scratches_00_medium;
                    break;
                case 1:
                    index = R.drawable.hp_scratches_01_medium;
                    break;
                case 2:
                    index = R.drawable.hp_scratches_02_medium;
                    break;
                case 3:
                    index = R.drawable.hp_scratches_03_medium;
                    break;
                case 4:
                    index = R.drawable.hp_scratches_04_medium;
                    break;
                case 5:
                    index = R.drawable.hp_scratches_05_medium;
                    break;
                case 6:
                    index = R.drawable.hp_scratches_06_medium;
                    break;
                default:
                    index = R.drawable.hp_scratches_07_medium;
                    break;
            }
        } else {
            switch (ident) {
                case 0:
                    index = R.drawable.hp_scratches_00;
                    break;
                case 1:
                    index = R.drawable.hp_scratches_01;
                    break;
                case 2:
                    index = R.drawable.hp_scratches_02;
                    break;
                case 3:
                    index = R.drawable.hp_scratches_03;
                    break;
                case 4:
                    index = R.drawable.hp_scratches_04;
                    break;
                case 5:
                    index = R.drawable.hp_scratches_05;
                    break;
                case 6:
                    index = R.drawable.hp_scratches_06;
                    break;
                default:
                    index = R.drawable.hp_scratches_07;
                    break;
            }

        }
        return index;
    }

    /**
     * Idents 2, 6, 12, 13, 16 and 18 and any value not listed, negatives such as -1 included, land
     * on the same drawable as 20.
     */
    public static int lightLeaksGetIDforIdent(int ident) {
        int index;
        switch (ident) {
            case 0:
                index = R.drawable.hp_ll_00;
                break;
            case 1:
                index = R.drawable.hp_ll_01;
                break;
            case 2:
            case 6:
            case 12:
            case 13:
            case 16:
            case 18:
            default:
                index = R.drawable.hp_ll_20;
                break;
            case 3:
                index = R.drawable.hp_ll_03;
                break;
            case 4:
                index = R.drawable.hp_ll_04;
                break;
            case 5:
                index = R.drawable.hp_ll_05;
                break;
            case 7:
                index = R.drawable.hp_ll_07;
                break;
            case 8:
                index = R.drawable.hp_ll_08;
                break;
            case 9:
                index = R.drawable.hp_ll_09;
                break;
            case 10:
                index = R.drawable.hp_ll_10;
                break;
            case 11:
                index = R.drawable.hp_ll_11;
                break;
            case 14:
                index = R.drawable.hp_ll_14;
                break;
            case 15:
                index = R.drawable.hp_ll_15;
                break;
            case 17:
                index = R.drawable.hp_ll_17;
                break;
            case 19:
                index = R.drawable.hp_ll_19;
                break;
            case 20:
                index = R.drawable.hp_ll_20;
                break;
        }
        return index;
    }

    /**
     * Each strength is first + second / 2 of the pair picked by the style's level, rounded half
     * up. Style 0 has blur level MID, pair {20, 20}, giving (40 + 20) / 2 = 30, and vignette level
     * LOW, pair {10, 15}, giving 17.5, stored as 18; these equal the blur and vignette defaults.
     */
    private void updateBlurAndVignetteStrength(int mStyle) {
        mBlurStrength = Math.round((strengths[BLUR_STRENGTH][presetStrengths[mStyle][BLUR_STRENGTH]][0] * 2
                + strengths[BLUR_STRENGTH][presetStrengths[mStyle][BLUR_STRENGTH]][1]) / 2.0F);
        mVignetteStrength = Math.round((strengths[VIGNETTE][presetStrengths[mStyle][VIGNETTE]][0] * 2
                + strengths[VIGNETTE][presetStrengths[mStyle][VIGNETTE]][1]) / 2.0F);
    }

    /**
     * Draws from 0..3 until the result differs from excluded, so a re-roll always changes a value
     * already in that range. An excluded value outside 0..3 accepts the first draw. A new Random
     * is created on each call.
     */
    private static int randomInt(int maximum, int excluded) {
        Random random = new Random();
        int nextInt = random.nextInt(4);
        while (nextInt == excluded) {
            nextInt = random.nextInt(4);
        }
        return nextInt;
    }

    /**
     * Action codes other than 4 and 5 change nothing.
     */
    private void contextAction(int actionType) {
        switch (actionType) {
            case 4:
                mTextureOption2 = randomInt(4, mTextureOption2);
                break;
            case 5:
                mTextureOption = randomInt(4, mTextureOption);
        }
    }

    /**
     * Maps a parameter id to its default value; ids not listed here, including brightness,
     * saturation, contrast, texture options and preset, get 0.
     */
    private int defaultValue(int defaultIndex) {
        if (defaultIndex == R.id.editor_retrolux_style) {
            defaultIndex = 0;
        } else if (defaultIndex == R.id.editor_retrolux_style_strength) {
            defaultIndex = 75;
        } else if (defaultIndex == R.id.editor_retrolux_blur_strength) {
            defaultIndex = 30;
        } else if (defaultIndex == R.id.editor_retrolux_vignette_strength) {
            defaultIndex = 18;
        } else if (defaultIndex == R.id.editor_retrolux_scratches) {
            defaultIndex = 80;
        } else if (defaultIndex == R.id.editor_retrolux_light_leaks) {
            defaultIndex = 75;
        } else if (defaultIndex == R.id.editor_retrolux_generic1) {
            defaultIndex = 0;
        } else if (defaultIndex == R.id.editor_retrolux_generic2) {
            defaultIndex = -1;
        } else {
            defaultIndex = 0;
        }
        return defaultIndex;
    }

    /**
     * Resets both texture options, sets the style together with its table-derived blur and
     * vignette, then derives mGeneric1 and mGeneric2 from the style.
     */
    private void activatePreset(int style, boolean useStyleParameter) {
        mTextureOption = defaultValue(R.id.editor_retrolux_texture_option);
        mTextureOption2 = defaultValue(R.id.editor_retrolux_texture_option2);
        mStyle = style;
        updateBlurAndVignetteStrength(style);
        List<Integer> scratches = getListOfScratches(style);
        int index = style;
        // For non-negative styles, repeated subtraction equals style modulo the list size: style
        // 11 has a three-item list, so 11, 8, 5, 2 gives mGeneric1 2.
        while (index > scratches.size() - 1) {
            index -= scratches.size();
        }
        mGeneric1 = index;
        // Styles 0 and 1 get -1. Styles 2, 7 and 11 keep 0, and the switch below sets the rest.
        if (style == 0 || style == 1) {
            mGeneric2 = -1;
            return;
        }
        mGeneric2 = 0;
        switch (style) {
            case 3:
            case 8:
            case 12:
                mGeneric2 = 1;
                break;
            case 4:
            case 9:
                mGeneric2 = 2;
                break;
            case 5:
            case 10:
                mGeneric2 = 3;
                break;
            case 6:
                mGeneric2 = 4;
        }

    }

    /**
     * Returns -1, a value in none of the leak ident lists above.
     */
    public static int noLightLeakId() {
        return -1;
    }

    static {
        // -1 is below 4, so a first setPreset with a preset below 4 re-rolls textures and one with
        // 4 or more does not.
        mPreviousPreset = -1;
        // Eight groups of four level pairs, in the order of the parameter and level constants.
        strengths = new int[][][] { { { -100, 100 }, { -40, 80 }, { 0, 100 }, { -75, 150 } }, { { -40, 40 }, { -20, 50 }, { 20, 55 }, { -33, 99 } }, { { -50, 50 }, { -25, 50 }, { 0, 50 }, { -50, 100 } }, { { 25, 25 }, { 50, 24 }, { 66, 34 }, { 40, 60 } }, { { 0, 20 }, { 20, 20 }, { 35, 20 }, { 0, 50 } }, { { 10, 15 }, { 20, 15 }, { 25, 15 }, { 10, 30 } }, { { 0, 0 }, { 50, 0 }, { 100, 0 }, { 0, 75 } }, { { 0, 0 }, { 30, 30 }, { 50, 40 }, { 0, 100 } } };
    }

}

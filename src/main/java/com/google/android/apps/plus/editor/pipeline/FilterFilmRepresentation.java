package com.google.android.apps.plus.editor.pipeline;

/**
 * Film filter settings. The style is a curve index in five looks: 0..3 Warm, 4..7 Cross, 8..10
 * B&W, 11..14 Cool, 15..18 Contrast (FilterPacker keeps the same buckets); a preset picks the look
 * and a sub-preset the curve within it. Strengths are 0..100, brightness and saturation
 * -100..100, and the centre size is the vignette's strength.
 */
public final class FilterFilmRepresentation extends FilterRepresentation {
    /** The first curve of each look, by preset number. */
    private static final int[] PRESET_FIRST_STYLE = {0, 4, 8, 11, 15};

    private int mPreset;
    private int mStyle;
    private int mStyleStrength = 40;
    private int mBrightness;
    private int mSaturation;
    private int mBlurStrength = 10;
    private int mCenterSize = 10;

    public FilterFilmRepresentation() {
        super("Film");
        setFilterClass(ImageFilterFilm.class);
        setFilterType(2);
    }

    /** Picks the look (0 Warm, 1 Cross, 2 B&W, 3 Cool, 4 Contrast) and its first curve. */
    public void setAndHandlePreset(int preset) {
        mPreset = preset;
        mStyle = PRESET_FIRST_STYLE[preset];
    }

    /** Picks the curve within the look set by setAndHandlePreset. */
    public void setAndHandleSubPreset(int subPreset) {
        mStyle = PRESET_FIRST_STYLE[mPreset] + subPreset;
    }

    /** The look (0..4) that the style's curve belongs to. */
    public int getLook() {
        for (int look = PRESET_FIRST_STYLE.length - 1; look > 0; look--) {
            if (mStyle >= PRESET_FIRST_STYLE[look]) {
                return look;
            }
        }
        return 0;
    }

    @Override
    public int getStyle() {
        return mStyle;
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public int getStyleStrength() {
        return mStyleStrength;
    }

    public void setStyleStrength(int styleStrength) {
        mStyleStrength = styleStrength;
    }

    public int getBrightness() {
        return mBrightness;
    }

    public void setBrightness(int brightness) {
        mBrightness = brightness;
    }

    public int getSaturation() {
        return mSaturation;
    }

    public void setSaturation(int saturation) {
        mSaturation = saturation;
    }

    public int getBlurStrength() {
        return mBlurStrength;
    }

    public void setBlurStrength(int blurStrength) {
        mBlurStrength = blurStrength;
    }

    public int getCenterSize() {
        return mCenterSize;
    }

    public void setCenterSize(int centerSize) {
        mCenterSize = centerSize;
    }

    @Override
    public void useParametersFrom(FilterRepresentation representation) {
        if (representation instanceof FilterFilmRepresentation) {
            FilterFilmRepresentation film = (FilterFilmRepresentation) representation;
            mPreset = film.mPreset;
            mStyle = film.mStyle;
            mStyleStrength = film.mStyleStrength;
            mBrightness = film.mBrightness;
            mSaturation = film.mSaturation;
            mBlurStrength = film.mBlurStrength;
            mCenterSize = film.mCenterSize;
        }
    }

    @Override
    public boolean equals(FilterRepresentation representation) {
        if (!super.equals(representation)) {
            return false;
        }
        FilterFilmRepresentation film = (FilterFilmRepresentation) representation;
        return film.mStyle == mStyle && film.mStyleStrength == mStyleStrength
                && film.mBrightness == mBrightness && film.mSaturation == mSaturation
                && film.mBlurStrength == mBlurStrength && film.mCenterSize == mCenterSize;
    }

    @Override
    public String toString() {
        return getName() + " : " + mStyle + ", " + mStyleStrength + ", " + mBrightness + ", "
                + mSaturation + ", " + mBlurStrength + ", " + mCenterSize;
    }
}

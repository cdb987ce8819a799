/*
 * Holds the three drama values, names itself Drama and ties itself to ImageFilterDrama with filter
 * type 2. useParametersFrom copies all three values from another drama representation and ignores
 * every other kind. equals first runs the base check, then compares all three values, so
 * ImageState.sameFilter sees any change of style, strength or saturation.
 */
package com.google.android.apps.plus.editor.pipeline;

/**
 * Drama filter settings: the style (0 and 1 are "Drama 1", 4 and 5 "Drama 2"), its strength
 * (0..100) and the saturation change (-100..100).
 */
public final class FilterDramaRepresentation extends FilterRepresentation {
    private int mStyle;
    /**
     * A new drama starts at style 0 with strength 75 and no change of saturation.
     */
    private int mFilterStrength = 75;
    private int mSaturation;

    public FilterDramaRepresentation() {
        super("Drama");
        setFilterClass(ImageFilterDrama.class);
        setFilterType(2);
    }

    @Override
    public int getStyle() {
        return mStyle;
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public int getFilterStrength() {
        return mFilterStrength;
    }

    public void setFilterStrength(int filterStrength) {
        mFilterStrength = filterStrength;
    }

    public int getSaturation() {
        return mSaturation;
    }

    public void setSaturation(int saturation) {
        mSaturation = saturation;
    }

    @Override
    public void useParametersFrom(FilterRepresentation representation) {
        if (representation instanceof FilterDramaRepresentation) {
            FilterDramaRepresentation drama = (FilterDramaRepresentation) representation;
            mStyle = drama.mStyle;
            mFilterStrength = drama.mFilterStrength;
            mSaturation = drama.mSaturation;
        }
    }

    @Override
    public boolean equals(FilterRepresentation representation) {
        if (!super.equals(representation)) {
            return false;
        }
        // This cast is reached only when the base equals has accepted the representation.
        FilterDramaRepresentation drama = (FilterDramaRepresentation) representation;
        return drama.mStyle == mStyle && drama.mFilterStrength == mFilterStrength
                && drama.mSaturation == mSaturation;
    }

    @Override
    public String toString() {
        return getName() + " : " + mStyle + ", " + mFilterStrength + ", " + mSaturation;
    }
}

/*
 * Holds the settings of one frame filter, which ImageFilterFixedFrame reads through its getters
 * when it paints the border; the representation reports filter type 1. Texture and frame strength
 * take plain ints, while flipping and style strength take Integer so a stored pack can pass null.
 * useParametersFrom copies all four fields from another frame representation, and equals compares
 * them once the base class has matched class, filter class and name.
 */
package com.google.android.apps.plus.editor.pipeline;

/**
 * Frame settings: the frame texture (an R.id.editor_fixedframe_* id), its flipping (0..3: bit 1
 * flips horizontally, bit 2 vertically), the frame's strength (-50..100, its width) and a style
 * strength. Null values from a stored pack leave the defaults.
 */
public final class FilterFixedFrameRepresentation extends FilterRepresentation {
    /**
     * Starts at 0; ImageFilterFixedFrame compares it only with the plain-frame id, so any other
     * value, this default included, gives the dark frame.
     */
    private int mFrameTexture;
    private int mFrameFlipping;
    private int mFrameStrength;
    private int mStyleStrength = 100;

    public FilterFixedFrameRepresentation() {
        super("Frame");
        setFilterClass(ImageFilterFixedFrame.class);
        setFilterType(1);
    }

    public int getFrameTexture() {
        return mFrameTexture;
    }

    public void setFrameTexture(int frameTexture) {
        mFrameTexture = frameTexture;
    }

    public int getFrameFlipping() {
        return mFrameFlipping;
    }

    /**
     * A null argument returns without writing, so a new representation keeps 0, which has neither
     * flip bit set.
     */
    public void setFrameFlipping(Integer frameFlipping) {
        if (frameFlipping != null) {
            mFrameFlipping = frameFlipping;
        }
    }

    public int getFrameStrength() {
        return mFrameStrength;
    }

    public void setFrameStrength(int frameStrength) {
        mFrameStrength = frameStrength;
    }

    public int getStyleStrength() {
        return mStyleStrength;
    }

    public void setStyleStrength(Integer styleStrength) {
        if (styleStrength != null) {
            mStyleStrength = styleStrength;
        }
    }

    @Override
    public void useParametersFrom(FilterRepresentation representation) {
        // Any other kind of representation, or null, is skipped, leaving all four values as they
        // were.
        if (representation instanceof FilterFixedFrameRepresentation) {
            FilterFixedFrameRepresentation frame = (FilterFixedFrameRepresentation) representation;
            mFrameTexture = frame.mFrameTexture;
            mFrameFlipping = frame.mFrameFlipping;
            mFrameStrength = frame.mFrameStrength;
            mStyleStrength = frame.mStyleStrength;
        }
    }

    @Override
    public boolean equals(FilterRepresentation representation) {
        // The base check returns false for null and for a different runtime class, so the cast
        // below cannot fail.
        if (!super.equals(representation)) {
            return false;
        }
        FilterFixedFrameRepresentation frame = (FilterFixedFrameRepresentation) representation;
        // Style strength takes part in equality as well, so two frames that differ only there are
        // not equal.
        return frame.mFrameTexture == mFrameTexture && frame.mFrameFlipping == mFrameFlipping
                && frame.mFrameStrength == mFrameStrength && frame.mStyleStrength == mStyleStrength;
    }

    @Override
    public String toString() {
        return getName() + " : " + mFrameTexture + ", " + mFrameFlipping + ", " + mFrameStrength;
    }
}

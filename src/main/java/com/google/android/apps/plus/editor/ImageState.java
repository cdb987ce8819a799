package com.google.android.apps.plus.editor;

import android.graphics.RectF;

import com.google.android.apps.plus.editor.pipeline.FilterRepresentation;

/**
 * One state of the photo being edited: its rotation in degrees, the crop within the image (in
 * the image's pixels, imageBounds) and the filter and frame applied, null for none. Copies hold
 * copies of the filter and frame, so that later edits of the one do not show in the other.
 */
public final class ImageState {
    public int rotation;
    public final RectF cropBounds = new RectF();
    public final RectF imageBounds = new RectF();
    private FilterRepresentation mFilter;
    private FilterRepresentation mFrame;

    public ImageState() {
    }

    public ImageState(ImageState state) {
        set(state);
    }

    public void set(ImageState state) {
        rotation = state.rotation;
        cropBounds.set(state.cropBounds);
        imageBounds.set(state.imageBounds);
        mFilter = copy(state.mFilter);
        mFrame = copy(state.mFrame);
    }

    /** Back to no rotation, no crop and no filter or frame. */
    public void clear() {
        rotation = 0;
        cropBounds.setEmpty();
        imageBounds.setEmpty();
        mFilter = null;
        mFrame = null;
    }

    private static FilterRepresentation copy(FilterRepresentation representation) {
        if (representation == null) {
            return null;
        }
        try {
            return representation.clone();
        } catch (CloneNotSupportedException e) {
            return representation;
        }
    }

    public FilterRepresentation getCurrentFilterRepresentation() {
        return mFilter;
    }

    public FilterRepresentation getCurrentFrameRepresentation() {
        return mFrame;
    }

    public void setFilter(FilterRepresentation filter) {
        mFilter = filter;
    }

    public void setFrame(FilterRepresentation frame) {
        mFrame = frame;
    }

    /** The same rotation and crop. */
    public boolean sameGeometry(ImageState state) {
        return state != null && rotation == state.rotation && cropBounds.equals(state.cropBounds)
                && imageBounds.equals(state.imageBounds);
    }

    /** The same filter and frame, with the same parameters. */
    public boolean sameFilter(ImageState state) {
        return state != null && same(mFilter, state.mFilter) && same(mFrame, state.mFrame);
    }

    private static boolean same(FilterRepresentation a, FilterRepresentation b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The same geometry and filters: an edit made since the other state. */
    public boolean strictlyEquals(ImageState state) {
        return sameGeometry(state) && sameFilter(state);
    }
}

package com.google.android.apps.plus.editor;

import android.graphics.Bitmap;

import com.google.android.apps.plus.editor.pipeline.FilterRepresentation;

import java.util.ArrayList;

/**
 * The editor's shared state on the UI thread: the image state being edited, the filter and frame
 * styles last picked, the menu mode, whether the original is shown, and the bitmaps that the
 * background pipeline rendered. Listeners hear of changes with flags: 1 the state changed, 2 its
 * geometry, 0x10 the filter frames bitmap, 0x20 the full render, 0x40 the thumbnail.
 */
public final class MasterState {

    /** Told of each change of the master state, with the flags above. */
    public interface StateUpdateListener {
        void stateUpdated(MasterState state, int props);
    }

    private final BackgroundPipeline mPipeline;
    private final Bitmap mOriginalBitmap;
    private final ArrayList<StateUpdateListener> mListeners = new ArrayList<StateUpdateListener>();
    private ImageState mState;
    private FilterStyle mFilterStyle;
    private FilterStyle mFrameStyle;
    private int mMenuMode;
    private boolean mShowOriginal;
    private Bitmap mFiltersFramesBitmap;
    private Bitmap mFullRenderBitmap;
    private Bitmap mThumbnailBitmap;

    /** A state for the bitmap, uncropped; hands the bitmap to the pipeline. */
    public MasterState(Bitmap bitmap, BackgroundPipeline pipeline) {
        mOriginalBitmap = bitmap;
        mPipeline = pipeline;
        mState = new ImageState();
        mState.imageBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mState.cropBounds.set(mState.imageBounds);
        mFullRenderBitmap = bitmap;
        pipeline.updateBitmaps(this, bitmap);
    }

    public void addListener(StateUpdateListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(StateUpdateListener listener) {
        mListeners.remove(listener);
    }

    public ImageState getState() {
        return mState;
    }

    public void setState(ImageState state) {
        mState = state;
    }

    public Bitmap getOriginalBitmap() {
        return mOriginalBitmap;
    }

    public FilterStyle getFilterStyle() {
        return mFilterStyle;
    }

    public void setFilterStyle(FilterStyle filterStyle) {
        mFilterStyle = filterStyle;
    }

    public FilterStyle getFrameStyle() {
        return mFrameStyle;
    }

    public void setFrameStyle(FilterStyle frameStyle) {
        mFrameStyle = frameStyle;
    }

    public FilterRepresentation getCurrentFilter() {
        return mState.getCurrentFilterRepresentation();
    }

    public FilterRepresentation getCurrentFrame() {
        return mState.getCurrentFrameRepresentation();
    }

    public void setFilter(FilterRepresentation filter) {
        mState.setFilter(filter);
    }

    public void setFrame(FilterRepresentation frame) {
        mState.setFrame(frame);
    }

    public int getMenuMode() {
        return mMenuMode;
    }

    public void setMenuMode(int menuMode) {
        mMenuMode = menuMode;
    }

    public boolean isShowOriginal() {
        return mShowOriginal;
    }

    public void setShowOriginal(boolean showOriginal) {
        mShowOriginal = showOriginal;
    }

    public Bitmap getFiltersFramesBitmap() {
        return mFiltersFramesBitmap;
    }

    public void setFiltersFramesBitmap(Bitmap bitmap) {
        mFiltersFramesBitmap = bitmap;
    }

    /** The latest full render of the state, the original until one is made. */
    public Bitmap getFullRenderBitmap() {
        return mFullRenderBitmap;
    }

    public void setFullRenderBitmap(Bitmap bitmap) {
        mFullRenderBitmap = bitmap;
    }

    public Bitmap getThumbnailBitmap() {
        return mThumbnailBitmap;
    }

    public void setThumbnailBitmap(Bitmap bitmap) {
        mThumbnailBitmap = bitmap;
    }

    /** Tells the listeners that the state changed. */
    public void dispatchStateUpdated() {
        dispatch(1);
    }

    /** Asks the pipeline for the bitmaps of the flags (0x10, 0x20, 0x40) of the current state. */
    public void dispatchPipelinePost(int flags) {
        mPipeline.postRequestForBitmaps(flags, mState);
    }

    /** Tells the listeners that the pipeline's bitmaps of the flags are new. */
    public void dispatchBitmapsUpdated(int flags) {
        dispatch(flags);
    }

    private void dispatch(int props) {
        for (StateUpdateListener listener : new ArrayList<StateUpdateListener>(mListeners)) {
            listener.stateUpdated(this, props);
        }
    }
}

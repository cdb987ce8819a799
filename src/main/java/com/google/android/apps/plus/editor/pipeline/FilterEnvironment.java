package com.google.android.apps.plus.editor.pipeline;

import android.util.SparseIntArray;

/**
 * The general parameters that a filter publishes while it renders (which filter it is, its style
 * and strength), by parameter id.
 */
public final class FilterEnvironment {
    private final SparseIntArray mGeneralParameters = new SparseIntArray();

    public void setGeneralParameter(int id, int value) {
        mGeneralParameters.put(id, value);
    }

    /** The value set for the id, or 0. */
    public int getGeneralParameter(int id) {
        return mGeneralParameters.get(id);
    }

    public void clearGeneralParameters() {
        mGeneralParameters.clear();
    }
}

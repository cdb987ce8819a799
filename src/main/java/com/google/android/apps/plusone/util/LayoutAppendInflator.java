package com.google.android.apps.plusone.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Appends layouts to a parent one after another, and finds views in the one appended last, so
 * that views of the same id in earlier copies are not found instead.
 */
public class LayoutAppendInflator {
    private final ViewGroup mParent;
    private final LayoutInflater mInflater;
    private View mLast;

    public LayoutAppendInflator(ViewGroup parent) {
        mParent = parent;
        mInflater = LayoutInflater.from(parent.getContext());
    }

    /** Appends the layout to the parent. */
    public View inflate(int layoutId) {
        mLast = mInflater.inflate(layoutId, mParent, false);
        mParent.addView(mLast);
        return mLast;
    }

    /** The view of that id in the layout appended last (it may be that layout's root). */
    public View findViewById(int id) {
        return mLast == null ? null : mLast.findViewById(id);
    }
}

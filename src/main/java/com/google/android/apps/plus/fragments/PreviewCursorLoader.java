package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.phone.EsCursorLoader;

/**
 * Loads a link preview from EsApiProvider's preview query. The cached flag tells a fresh result
 * from one delivered again: every background load clears it, and the screen sets it once it has
 * handled the result.
 */
public class PreviewCursorLoader extends EsCursorLoader {
    private volatile boolean mCachedData;

    public PreviewCursorLoader(Context context) {
        super(context);
    }

    @Override
    public Cursor esLoadInBackground() {
        Cursor cursor = super.esLoadInBackground();
        mCachedData = false;
        return cursor;
    }

    public boolean isCachedData() {
        return mCachedData;
    }

    public void setCachedData(boolean cachedData) {
        mCachedData = cachedData;
    }
}

/*
 * Wraps another ListAdapter and hides its first item: position p maps to wrapped position p + 1,
 * and the count drops by one, never below 0.
 */
package com.google.android.apps.plus.phone;

import android.widget.ListAdapter;

public final class CoverlessSingleAlbumTileAdapter extends TranslationAdapter {
    public CoverlessSingleAlbumTileAdapter(ListAdapter adapter) {
        super(adapter);
    }

    public final int getCount() {
        return Math.max(0, super.getCount() - 1);
    }

    protected final int translate(int position) {
        return position + 1;
    }
}

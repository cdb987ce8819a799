/*
 * Callback contract for a media picker that reports selection, deselection, edits and updates of
 * items, and clicks on unselectable items.
 */
package com.google.android.apps.plus.views;

import android.view.View;

import com.google.android.apps.plus.content.MediaItem;

public interface MediaSelectionListener {
    boolean onMediaDeselected(MediaItem item);

    void onMediaEdited(MediaItem item);

    void onMediaSelected(MediaItem item);

    void onMediaSelectionSet();

    void onMediaUpdated(MediaItem item);

    void onUnselectableMediaClick(View view);
}

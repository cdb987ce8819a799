/*
 * Lists what a host must give a one-up photo tile fragment: a shared TiledImageView, the
 * full-screen state, registration of screen and selection listeners, and a check of whether a
 * given fragment is active.
 */
package com.google.android.apps.plus.fragments;

import android.support.v4.app.Fragment;

import com.android.photos.views.TiledImageView;
import com.google.android.apps.plus.views.SelectionTileOneUpActivityListener;

public interface SelectionPhotoTileOneUpCallbacks {
    void addScreenListener(OnScreenListener onScreenListener);

    void addSelectionTileOneUpListener(SelectionTileOneUpActivityListener selectionTileOneUpActivityListener);

    TiledImageView getTiledImageView();

    boolean isFragmentActive(Fragment fragment);

    boolean isFullScreen();

    void removeScreenListener(OnScreenListener onScreenListener);

    void removeSelectionTileOneUpListener(SelectionTileOneUpActivityListener selectionTileOneUpActivityListener);

    void setFullScreen(boolean fullScreen);
}

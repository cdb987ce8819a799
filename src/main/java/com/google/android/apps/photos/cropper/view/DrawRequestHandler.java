package com.google.android.apps.photos.cropper.view;

/**
 * An interface for an object that can service redraw requests.
 */
public interface DrawRequestHandler {
    /**
     * Asks for a redraw later rather than drawing immediately.
     */
    void requestDraw();
}

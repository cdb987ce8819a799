package com.google.android.apps.plus.phone;

import android.view.Menu;

/**
 * What the photo pager ({@link PhotoViewActivity}) tells its pages. Kept out of the activity:
 * the page fragment names these in its implements clause and the activity names the page's
 * callbacks in its own, which Java rejects as cyclic when both are nested in the other class.
 */
public final class PhotoViewListeners {
    private PhotoViewListeners() {
    }

    /** Told of the screen's changes by the activity. */
    public interface OnScreenListener {
        void onFullScreenChanged(boolean fullScreen, boolean showPhotoOnly);

        void onViewActivated();

        boolean onInterceptMoveLeft(float origX, float origY);

        boolean onInterceptMoveRight(float origX, float origY);
    }

    /** Lets a page show or hide the title bar's buttons. */
    public interface OnMenuItemListener {
        boolean onPrepareTitlebarButtons(Menu menu);
    }
}

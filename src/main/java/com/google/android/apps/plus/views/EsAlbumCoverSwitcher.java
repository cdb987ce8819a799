package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageSwitcher;

/**
 * Switches an album's cover from one image to the next, with the animations that its layout
 * gives.
 */
public class EsAlbumCoverSwitcher extends ImageSwitcher {

    public EsAlbumCoverSwitcher(Context context) {
        super(context);
    }

    public EsAlbumCoverSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

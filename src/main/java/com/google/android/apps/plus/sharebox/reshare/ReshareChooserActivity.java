package com.google.android.apps.plus.sharebox.reshare;

import unnamed.ComponentFactory4;
import unnamed.ReshareChooserComponent;
import unnamed.TikTokActivityPeer;

/**
 * The screen that offers the ways to share a post or link: started with the ReshareRequest and
 * the direct-share intent as extras; its chooser presenter and bottom sheet run on the component
 * that ReshareChooserComponent builds.
 */
public final class ReshareChooserActivity extends ReshareChooserComponent {
    @Override
    protected ComponentFactory4 createComponent() {
        return TikTokActivityPeer.forActivity(this);
    }
}

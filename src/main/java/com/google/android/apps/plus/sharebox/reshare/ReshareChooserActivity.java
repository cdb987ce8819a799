package com.google.android.apps.plus.sharebox.reshare;

import unnamed.ReshareChooserComponent;

/**
 * The screen that offers the ways to share a post or link: started with the ReshareRequest and
 * the direct-share intent as extras; its chooser presenter and bottom sheet run on the component
 * that ReshareChooserComponent builds.
 */
public final class ReshareChooserActivity extends ReshareChooserComponent {
}

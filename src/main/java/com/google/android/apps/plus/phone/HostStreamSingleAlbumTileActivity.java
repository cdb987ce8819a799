/*
 * Single album host that skips the profile photo presenter.
 */
package com.google.android.apps.plus.phone;

public class HostStreamSingleAlbumTileActivity extends HostSingleAlbumTileActivity {
    @Override
    public final boolean isTopLevel() {
        return false;
    }
}

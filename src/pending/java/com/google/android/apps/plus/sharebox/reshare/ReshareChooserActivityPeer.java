package com.google.android.apps.plus.sharebox.reshare;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BundleArgs;
import unnamed.Injected;
import unnamed.PeerHelper;
import unnamed.ReshareChooserArgs;
import unnamed.ReshareChooserBottomSheet;

public final class ReshareChooserActivityPeer {
    public final ReshareChooserActivity activity;
    public ReshareChooserArgs tiktokFragmentArgument;
    public final PeerHelper peerHelper;
    public Intent intent;

    @Injected
    public ReshareChooserActivityPeer(ReshareChooserActivity activity, PeerHelper peerHelper) {
        this.activity = activity;
        this.peerHelper = peerHelper;
    }

    public final void showBottomSheet() {
        // Reads the current argument at call time, so it must be assigned before this runs; a null
        // is passed on as is.
        ReshareChooserArgs tiktokFragmentArgument = this.tiktokFragmentArgument;
        ReshareChooserBottomSheet bottomSheet = new ReshareChooserBottomSheet();
        Bundle bundle = new Bundle();
        // The key must match what the sheet reads its argument back under.
        BundleArgs.put(bundle, "TIKTOK_FRAGMENT_ARGUMENT", tiktokFragmentArgument);
        bottomSheet.setArgs(bundle);
        // The sheet attaches to the hosting activity's fragment manager under a fixed tag, so a
        // later lookup by that tag finds it.
        bottomSheet.showSheet(activity.host.fragmentActivity.fragmentManager, "bottom_sheet_tag");
    }
}

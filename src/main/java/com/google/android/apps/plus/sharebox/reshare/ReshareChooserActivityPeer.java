/*
 * Builds and shows a bottom sheet for a reshare request held on this peer. The request must be
 * assigned to tiktokFragmentArgument before showBottomSheet runs, because that method reads the
 * field and packs it into the new fragment's arguments.
 */
package com.google.android.apps.plus.sharebox.reshare;

import android.content.Intent;
import android.os.Bundle;

import unnamed.Injected;
import unnamed.IntentUtils;
import unnamed.PeerFragment2;
import unnamed.PeerHelper;
import unnamed.ReshareRequest;

public final class ReshareChooserActivityPeer {
    public final ReshareChooserActivity activity;
    public ReshareRequest tiktokFragmentArgument;
    public final PeerHelper peerHelper;
    public Intent intent;

    @Injected
    public ReshareChooserActivityPeer(ReshareChooserActivity activity, PeerHelper peerHelper) {
        this.activity = activity;
        this.peerHelper = peerHelper;
    }

    public final void showBottomSheet() {
        ReshareRequest tiktokFragmentArgument = this.tiktokFragmentArgument;
        PeerFragment2 bottomSheet = new PeerFragment2();
        Bundle bundle = new Bundle();
        // The request is stored as a proto in a fresh bundle under the TIKTOK_FRAGMENT_ARGUMENT
        // key, and that bundle becomes the fragment's arguments.
        IntentUtils.putProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", tiktokFragmentArgument);
        bottomSheet.setArguments(bundle);
        bottomSheet.fj(activity.fJ(), "bottom_sheet_tag");
    }
}

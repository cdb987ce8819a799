/*
 * Holds the injected redirect activity in a final field so that code holding this peer can reach
 * it.
 */
package com.google.android.apps.plus.navigation.common;

import unnamed.Injected;

public final class MapsLocationSharingRedirectActivityPeer {
    public final MapsLocationSharingRedirectActivity activity;

    @Injected
    public MapsLocationSharingRedirectActivityPeer(MapsLocationSharingRedirectActivity activity) {
        this.activity = activity;
    }
}

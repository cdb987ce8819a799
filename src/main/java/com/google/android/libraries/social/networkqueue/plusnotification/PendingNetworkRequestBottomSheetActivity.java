package com.google.android.libraries.social.networkqueue.plusnotification;

import android.os.Bundle;

import unnamed.ComponentFactory4;
import unnamed.PendingRequestHiltActivity;
import unnamed.TikTokActivityPeer;

/**
 * Shows the account's pending network requests (the notification of unsent posts opens it, with
 * "account_id") in a PendingNetworkRequestsFragment.
 */
public final class PendingNetworkRequestBottomSheetActivity extends PendingRequestHiltActivity {
    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PendingNetworkRequestsFragment())
                    .commit();
        }
    }
}

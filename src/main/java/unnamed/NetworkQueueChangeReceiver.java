/*
 * Broadcast receiver that ignores intents whose account_id extra differs from the fragment's field
 * a; for a match it passes the intent's display-item list to the fragment's method a and redraws
 * the options menu.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.social.networkqueue.plusnotification.PendingNetworkRequestsFragment;

import java.util.ArrayList;

/**
 * Passes network queue changes for the fragment's account on to the fragment.
 */
public final class NetworkQueueChangeReceiver extends BroadcastReceiver {
    final PendingNetworkRequestsFragment fragment;

    public NetworkQueueChangeReceiver(PendingNetworkRequestsFragment
                                              pendingNetworkRequestsFragment) {
        this.fragment = pendingNetworkRequestsFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // An intent without the extra reads as -1, so it matches only if that field is -1 too.
        if (intent.getIntExtra("account_id", -1) != this.fragment.a) {
            return;
        } else {
            ArrayList displayItems = intent.getParcelableArrayListExtra(
                    "networkqueue_change_displayitems");
            this.fragment.a(displayItems);
            this.fragment.requireActivity().invalidateOptionsMenu();
        }
    }
}

/*
 * Broadcast receiver that notifies its DownloadManager of a connectivity change only when the
 * broadcast's "noConnectivity" extra is true, meaning the network was lost.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ConnectivityReceiver2 extends BroadcastReceiver {
    final DownloadManager owner;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra("noConnectivity", false)) {
            owner.onConnectivityChanged();
        }
    }

    public ConnectivityReceiver2(DownloadManager owner) {
        this.owner = owner;
    }
}

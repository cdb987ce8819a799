/*
 * Reports connectivity as a NetworkState snapshot. getCurrentState builds one on demand from the
 * ConnectivityManager. Each CONNECTIVITY_CHANGE broadcast matched by getIntentFilter rebuilds the
 * snapshot and passes it to updateState.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class NetworkBroadcastTracker extends BroadcastTracker {
    private final ConnectivityManager connectivityManager;

    public NetworkBroadcastTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        Object systemService = this.context.getSystemService("connectivity");
        // Calling getClass() on a null service throws NullPointerException, so construction fails
        // at once if the connectivity service is missing.
        systemService.getClass();
        this.connectivityManager = (ConnectivityManager) systemService;
    }

    @Override
    public final IntentFilter getIntentFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public final Object getCurrentState() {
        return NetworkStateReader.buildNetworkState(this.connectivityManager);
    }

    @Override
    public final void onReceive(Intent intent) {
        // Other actions are ignored and leave the state unchanged.
        if (Utils.equal(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
            WorkLogger.get();
            String tag = NetworkStateReader.TAG;
            updateState(NetworkStateReader.buildNetworkState(this.connectivityManager));
        }
    }
}

package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Hears the default network's changes for a NetworkCallbackTracker and hands it the network state
 * that the connectivity manager reports then.
 */
final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    private final NetworkCallbackTracker tracker;

    NetworkStateCallback(NetworkCallbackTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        WorkLogger.get();
        tracker.updateState(NetworkStateReader.buildNetworkState(tracker.connectivityManager));
    }

    @Override
    public void onLost(Network network) {
        WorkLogger.get();
        tracker.updateState(NetworkStateReader.buildNetworkState(tracker.connectivityManager));
    }
}

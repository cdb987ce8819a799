package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** What background work reads of the device's networks. */
public final class WorkIdCounters {
    private WorkIdCounters() {
    }

    /** The capabilities of the network, or null when it is null or gone. */
    public static NetworkCapabilities getNetworkCapabilities(ConnectivityManager connectivityManager,
            Network network) {
        return connectivityManager.getNetworkCapabilities(network);
    }

    public static boolean hasCapability(NetworkCapabilities capabilities, int capability) {
        return capabilities.hasCapability(capability);
    }
}

/*
 * Builds a NetworkState from the ConnectivityManager's active network. The connected flag comes
 * from NetworkInfo, validated from the network capabilities on API 23 and above, metered from
 * NetworkPolicy, and notRoaming from the roaming flag.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkStateReader {
    public static final String TAG = WorkLogger.tag("NetworkStateTracker");

    public static final NetworkState buildNetworkState(ConnectivityManager connectivityManager) {
        connectivityManager.getClass();
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean notRoaming = true;
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated = false;
        // Below API 23, and whenever reading the capabilities throws SecurityException, validated
        // stays false.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                NetworkCapabilities capabilities = WorkIdCounters.getNetworkCapabilities(connectivityManager, NetworkHelper.getActiveNetwork(connectivityManager));
                if (capabilities != null) {
                    // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    validated = WorkIdCounters.hasCapability(capabilities, 16);
                }
            } catch (SecurityException e) {
                WorkLogger.get().warning(TAG, "Unable to validate active network", e);
            }
        }
        boolean dataSaverState = NetworkPolicy.isMetered(connectivityManager);
        // With no active network, notRoaming is false, the same as for a roaming network. A
        // connected, non-roaming network yields both connected and notRoaming as true.
        if (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) {
            notRoaming = false;
        }
        return new NetworkState(connected, validated, dataSaverState, notRoaming);
    }
}

package unnamed;

import android.net.ConnectivityManager;

/** Registers a callback for the changes of the device's default network (NetworkCallbackTracker). */
public final class NetworkCallbackRegistrar {
    private NetworkCallbackRegistrar() {
    }

    public static void registerNetworkCallback(ConnectivityManager connectivityManager,
            ConnectivityManager.NetworkCallback callback) {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }
}

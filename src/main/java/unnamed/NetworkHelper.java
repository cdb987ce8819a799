package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** The device's active network, on the API levels (23 and later) that name one. */
public final class NetworkHelper {
    private NetworkHelper() {
    }

    public static Network getActiveNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }
}

package unnamed;

import android.net.ConnectivityManager;

/** What the active network allows, such as whether its data is metered. */
public final class NetworkPolicy {
    private NetworkPolicy() {
    }

    public static boolean isMetered(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}

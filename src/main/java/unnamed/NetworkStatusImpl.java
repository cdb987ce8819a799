/*
 * Answers whether the device is online by asking the connectivity service for its active network
 * on every call.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The network status of the app's context, bound by NetworkCapabilityModule under NetworkStatus. */
public final class NetworkStatusImpl implements NetworkStatus {
    private final Context context;

    public NetworkStatusImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        ConnectivityManager connectivity =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline, so
        // the result is false rather than an exception.
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}

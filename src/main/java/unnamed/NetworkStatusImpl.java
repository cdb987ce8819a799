package unnamed;

import android.content.Context;

/** The network status of the app's context, bound by NetworkCapabilityModule under NetworkStatus. */
public final class NetworkStatusImpl implements NetworkStatus {
    public NetworkStatusImpl(Context context) {
    }
}

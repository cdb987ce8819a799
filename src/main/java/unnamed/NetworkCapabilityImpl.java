package unnamed;

import android.content.Context;

/** The network capability of the app's context, bound by NetworkCapabilityModule. */
public final class NetworkCapabilityImpl implements NetworkCapability {
    public NetworkCapabilityImpl(Context context) {
    }
}

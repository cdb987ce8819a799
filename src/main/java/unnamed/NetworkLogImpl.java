package unnamed;

import android.content.Context;

/** The network log of the app's context, bound by NetworkLogModule. */
public final class NetworkLogImpl implements NetworkLog {
    public NetworkLogImpl(Context context) {
    }
}

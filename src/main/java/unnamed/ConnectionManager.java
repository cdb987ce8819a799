package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hands the result of a connection attempt to its listener; TaskRunnable (case 9) reports a
 * connection result of code 4 through it.
 */
public final class ConnectionManager {
    /** Receives the result of a connection attempt. */
    public interface Listener {
        void onResult(ConnectionResult result);
    }

    public final Listener listener;

    public ConnectionManager(Listener listener) {
        this.listener = listener;
    }
}

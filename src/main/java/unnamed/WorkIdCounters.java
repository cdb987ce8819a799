package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.impl.WorkDatabase;

/** What background work reads of the device's networks, and the id counters of its database. */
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

    /** Stops telling the callback of the default network's changes. */
    public static void unregisterNetworkCallback(ConnectivityManager connectivityManager,
            ConnectivityManager.NetworkCallback callback) {
        connectivityManager.unregisterNetworkCallback(callback);
    }

    /**
     * The id that the counter named key gives next (0 when it was never set), counting it on: the
     * stored value becomes the id plus one, or 0 after the largest int.
     */
    public static int readCounter(WorkDatabase database, String key) {
        synchronized (database) {
            Long value = database.getLongValue(key);
            int id = value != null ? (int) (long) value : 0;
            database.setLongValue(key, id == Integer.MAX_VALUE ? 0 : id + 1);
            return id;
        }
    }

    public static void writeCounter(WorkDatabase database, String key, int value) {
        database.setLongValue(key, value);
    }
}

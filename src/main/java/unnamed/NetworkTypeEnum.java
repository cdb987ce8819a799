/*
 * Maps a ConnectivityManager network type number to a fixed upper-case name.
 */
package unnamed;

import android.net.ConnectivityManager;

/**
 * Names of the network types that ConnectivityManager reports; -1 is no network.
 */
public final class NetworkTypeEnum {
    private NetworkTypeEnum() {
    }

    public static String toName(int networkType) {
        switch (networkType) {
            case -1:
                return "NONE";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_WIMAX:
                return "WIMAX";
            case ConnectivityManager.TYPE_BLUETOOTH:
                return "BLUETOOTH";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            case ConnectivityManager.TYPE_VPN:
                return "VPN";
            // Every type not listed above, TYPE_MOBILE_MMS for one, comes out as "UNKNOWN" rather
            // than failing, while a listed one such as TYPE_WIFI gives its own name, "WIFI".
            default:
                return "UNKNOWN";
        }
    }
}

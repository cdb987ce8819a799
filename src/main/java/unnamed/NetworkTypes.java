/*
 * Turns a ConnectivityManager type and telephony subtype into the small connection-type codes, and
 * lists the known networks minus one. toConnectionType is a pure switch; listNetworks reads the
 * live network set from the helper's connectivity manager on each call.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection types that the network code reports: 0 unknown, 1 ethernet, 2 wifi, 3 2G, 4 3G,
 * 5 4G, 6 none, 7 bluetooth, 8 5G.
 */
public final class NetworkTypes {
    private NetworkTypes() {
    }

    /** The connection type of a ConnectivityManager network type and its mobile subtype. */
    public static int toConnectionType(int type, int subtype) {
        // The outer switch picks by transport; only TYPE_MOBILE looks at the subtype, so for wifi
        // or ethernet the subtype argument is ignored.
        switch (type) {
            case ConnectivityManager.TYPE_ETHERNET:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            // WiMAX is reported as 5, the same code as LTE.
            case ConnectivityManager.TYPE_WIMAX:
                return 5;
            case ConnectivityManager.TYPE_BLUETOOTH:
                return 7;
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile subtypes are grouped by generation; e.g. (TYPE_MOBILE, NETWORK_TYPE_HSPA)
                // gives 4 and (TYPE_MOBILE, NETWORK_TYPE_NR) gives 8.
                switch (subtype) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return 3;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return 4;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 5;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return 8;
                    // An unlisted subtype, NETWORK_TYPE_UNKNOWN included, gives 0, not 6; this
                    // method never returns 6.
                    default:
                        return 0;
                }
            default:
                // Other transports, TYPE_VPN among them, also give 0.
                return 0;
        }
    }

    /** Every network that the helper's ConnectivityManager knows, but exclude. */
    public static Network[] listNetworks(NetworkConnectivityHelper helper, Network exclude) {
        // helper.source must be a ConnectivityManager, or this cast throws ClassCastException.
        Network[] all = ((ConnectivityManager) helper.source).getAllNetworks();
        List<Network> networks = new ArrayList<>();
        for (Network network : all) {
            // Matching uses Network.equals, so a null exclude removes nothing, and the result
            // keeps the platform's order.
            if (!network.equals(exclude)) {
                networks.add(network);
            }
        }
        return networks.toArray(new Network[0]);
    }
}

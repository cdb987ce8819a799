/*
 * Contract for classifying the network as NONE, MOBILE or WIFI, notifying one listener when that
 * changes, and acquiring or releasing a Wi-Fi lock.
 */
package com.google.android.apps.uploader.net;

public interface ConnectivityMonitor {
    void onConnectivityChange();

    ConnectionType getCurrentConnectionType();

    boolean isConnected();

    boolean isConnectedToWifiOrBetter();

    void setListener(Listener listener);

    void acquireWifiLock();

    void releaseWifiLock();

    public interface Listener {
        void onConnectivityChanged(ConnectionType from, ConnectionType to);
    }

    public static enum ConnectionType {
        NONE, MOBILE, WIFI;
    }
}

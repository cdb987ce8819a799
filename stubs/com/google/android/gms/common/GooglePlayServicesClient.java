// Stand-in for Play services' com.google.android.gms.common.GooglePlayServicesClient (outside
// code): the callbacks of a client's connection.
package com.google.android.gms.common;

public interface GooglePlayServicesClient {
    interface ConnectionCallbacks {
        void onConnected();

        void onDisconnected();
    }

    interface OnConnectionFailedListener {
        void onConnectionFailed$5d4cef71();
    }
}

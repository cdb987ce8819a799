// Stand-in for Play services' com.google.android.gms.panorama.PanoramaClient (outside code): a
// plain stand-in. It connects when Play services is installed; with no panorama viewer here,
// every image is reported as no panorama.
package com.google.android.gms.panorama;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class PanoramaClient {
    private final Context context;
    private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
    private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;
    private boolean connected;

    public PanoramaClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
            GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public void connect() {
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            connected = true;
            callbacks.onConnected();
        } else {
            failedListener.onConnectionFailed$5d4cef71();
        }
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            callbacks.onDisconnected();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void loadPanoramaInfo(OnPanoramaInfoLoadedListener listener, Uri uri) {
        listener.onPanoramaInfoLoaded$680664b4(null);
    }

    public interface OnPanoramaInfoLoadedListener {
        /** The intent that opens the panorama viewer, or null when the image is no panorama. */
        void onPanoramaInfoLoaded$680664b4(Intent viewerIntent);
    }
}

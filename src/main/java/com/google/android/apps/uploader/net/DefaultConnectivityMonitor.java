/*
 * Maps the system's active network to NONE, MOBILE or WIFI and caches the last seen type, so
 * onConnectivityChange reports only real transitions to a weakly held listener. It also holds a
 * non-reference-counted Wi-Fi lock, which it releases whenever the type moves off WIFI.
 * onConnectivityChange is meant to run on each connectivity event, while the query methods read
 * the live network state rather than the cached value.
 */
package com.google.android.apps.uploader.net;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.google.android.apps.photos.util.StopWatch;
import com.google.android.apps.uploader.Preconditions;

import java.lang.ref.WeakReference;

public class DefaultConnectivityMonitor implements ConnectivityMonitor {

    /**
     * Shared by acquire and release and restarted on each call, so each log line shows how long
     * that one lock call took.
     */
    private final StopWatch watch = new StopWatch();
    private final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;
    private final WifiManager.WifiLock wifiLock;
    /**
     * Held weakly, so the monitor does not keep its listener alive; once the listener is
     * collected, notifications simply stop.
     */
    private WeakReference<Listener> listenerRef;
    /**
     * Starts at NONE, so the first change event while connected reports NONE to MOBILE or NONE to
     * WIFI.
     */
    private ConnectionType current = ConnectionType.NONE;

    public DefaultConnectivityMonitor(ConnectivityManager connectivityManager,
            WifiManager wifiManager) {
        this.connectivityManager = Preconditions.checkNotNull(connectivityManager);
        this.wifiManager = Preconditions.checkNotNull(wifiManager);
        this.wifiLock = wifiManager.createWifiLock("MediaUploader");
        // Without reference counting, one release frees the lock however many acquires came
        // before, which is what the release on leaving WIFI relies on.
        this.wifiLock.setReferenceCounted(false);
    }

    @Override
    public void onConnectivityChange() {
        ConnectionType last = current;
        current = getCurrentConnectionType();
        // An unchanged type means no log, no lock release and no callback.
        if (last == current) {
            return;
        }

        Log.d("MediaUploader", "Connectivity changed, from:" + last.name() + " to:" + current.name());

        // For example, WIFI to MOBILE and WIFI to NONE release the lock, while MOBILE to WIFI
        // keeps it.
        if (current != ConnectionType.WIFI) {
            releaseWifiLock();
        }

        Listener listener = getListener();
        if (listener != null) {
            listener.onConnectivityChanged(last, current);
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listenerRef = new WeakReference<Listener>(listener);
    }

    public Listener getListener() {
        return (this.listenerRef == null) ? null : this.listenerRef.get();
    }

    protected WifiManager.WifiLock createWifiLock() {
        // Not reference counted: a single release() frees the lock however often it was acquired.
        WifiManager.WifiLock wl = wifiManager.createWifiLock("MediaUploader");
        wl.setReferenceCounted(false);
        return wl;
    }

    @Override
    public void acquireWifiLock() {
        watch.start();
        wifiLock.acquire();
        Log.d("MediaUploader", "acquireWifiLock msec=" + watch.getElapsedMillis());
    }

    @Override
    public void releaseWifiLock() {
        watch.start();
        wifiLock.release();
        Log.d("MediaUploader", "releaseWifiLock msec=" + watch.getElapsedMillis());
    }

    @Override
    public ConnectionType getCurrentConnectionType() {
        // With no active network the info is null, which getConnectionType turns into NONE.
        return getConnectionType(connectivityManager.getActiveNetworkInfo());
    }

    private ConnectionType getConnectionType(NetworkInfo ni) {
        ConnectionType conType = ConnectionType.NONE;
        if (ni != null && ni.isConnected()) {
            switch (ni.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                // WiMAX counts as WIFI, so isConnectedToWifiOrBetter is true on it as well.
                case ConnectivityManager.TYPE_WIMAX:
                    conType = ConnectionType.WIFI;
                    break;
                // Any other connected type, such as mobile data or ethernet, is reported as
                // MOBILE.
                default:
                    conType = ConnectionType.MOBILE;
                    break;
            }
        }
        return conType;
    }

    @Override
    public boolean isConnected() {
        // Queries the system each time instead of using the cached value, so it can differ from
        // what onConnectivityChange last saw.
        return getCurrentConnectionType() != ConnectionType.NONE;
    }

    @Override
    public boolean isConnectedToWifiOrBetter() {
        return getCurrentConnectionType() == ConnectionType.WIFI;
    }
}

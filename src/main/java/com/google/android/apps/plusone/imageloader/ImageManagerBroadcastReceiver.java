package com.google.android.apps.plusone.imageloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.apps.plusone.util.Log;

/**
 * Listens for network connectivity changes and calls
 * ImageManager.clearErrors() whenever connectivity is restored, so that
 * image loads that failed while the network was down are retried.
 */
public class ImageManagerBroadcastReceiver extends BroadcastReceiver {
    /**
     * Starts false, so the first broadcast that reports a connection counts as a change and clears
     * errors.
     */
    private boolean mHasConnection;
    private ImageManager mImageManager;

    public ImageManagerBroadcastReceiver(ImageManager imageManager) {
        mImageManager = imageManager;
    }

    public void registerForNetworkChanges(Context context) {
        // Tell the system we want to receive
        // android.net.conn.CONNECTIVITY_CHANGE intents.
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Tell the system we don't want to receive any more Intent
     * notices.
     */
    public void unregister(Context context) {
        // Throws if this receiver is not registered, so call it only after
        // registerForNetworkChanges.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean currentState = hasNetworkConnectivity(intent);
            // Only a transition clears errors; repeated broadcasts with an unchanged state do
            // nothing.
            if (currentState != mHasConnection) {
                mHasConnection = currentState;
                if (mHasConnection) {
                    mImageManager.clearErrors();
                    Log.w("ImageManagerBroadcastReceiver calling ImageManager.clearErrors");
                }
            }
        }
    }

    private boolean hasNetworkConnectivity(Intent intent) {
        boolean result;
        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        // The no-connectivity extra takes precedence; the NetworkInfo extra is read only when it
        // is absent or false.
        if (noConnectivity) {
            result = false;
        } else {
            NetworkInfo info = getNetworkInformationFromIntent(intent);
            // A broadcast without NetworkInfo counts as no connection.
            result = info != null && info.isConnected();
        }
        return result;
    }

    private NetworkInfo getNetworkInformationFromIntent(Intent intent) {
        return (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
    }
}

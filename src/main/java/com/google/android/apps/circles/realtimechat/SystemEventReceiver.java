/*
 * Connects the real-time chat of each enabled account to its backend after boot completion or a
 * connectivity change. onReceive dispatches on the intent action. On boot it starts
 * ConnectionService before connecting. On a connectivity change it connects only when the extras
 * report a connected network. Any other action is only logged.
 */
package com.google.android.apps.circles.realtimechat;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.apps.circles.accounts.Accounts;

public class SystemEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            handleNetworkConnectivityChange(context, intent);
        } else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            context.startService(new Intent(context, ConnectionService.class));
            connectToBunch(context);
        } else {
            Log.w("Unexpected intent received: " + intent.getAction());
        }
    }

    private void handleNetworkConnectivityChange(Context context, Intent intent) {
        // Defaults to false when the extra is absent, so such an intent falls through to the
        // NetworkInfo check.
        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        if (noConnectivity) {
            Log.i("Network disconnected");
        } else {
            NetworkInfo networkInfo = getNetworkInformationFromIntent(intent);
            // A missing NetworkInfo, or a network that is not yet connected, starts no connection.
            if (networkInfo != null && networkInfo.isConnected()) {
                connectToBunch(context);
            }
        }
    }

    private NetworkInfo getNetworkInformationFromIntent(Intent intent) {
        return (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
    }

    private void connectToBunch(Context context) {
        // Every account is visited, but only accounts with chat enabled connect, each through its
        // own per-account instance.
        for (Account account : Accounts.getAccounts(context)) {
            if (RealTimeChat.isEnabledForAccount(account, context)) {
                Log.i("Connecting to backend for " + account.name);
                RealTimeChat.getInstanceForAccount(account, context).connect();
            }
        }
    }
}

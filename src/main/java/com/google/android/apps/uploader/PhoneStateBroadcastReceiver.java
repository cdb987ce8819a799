/*
 * Turns battery, connectivity and media-mount broadcasts into state updates on the application's
 * CloudSyncGlobals. Each onReceive looks up the CloudSync application and its globals. It acts
 * only when the globals are initialized and the media detector preference is on. Battery and
 * network changes become queue transition events passed to updateQueueState, while mount changes
 * only set the media-mounted flag.
 */
package com.google.android.apps.uploader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Log;

import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals.QueueTransitionEvent;
import com.google.android.apps.uploader.cloudsync.CloudSyncUtils;

public class PhoneStateBroadcastReceiver extends BroadcastReceiver {

  private CloudSyncGlobals cloudSyncGlobals;
  private CloudSync app;
  /**
   * Device model and SDK level range, 8 through 8, for which a connectivity change resets the HTTP
   * clients.
   */
  private String THUNDERBOLD_MODEL_STRING = "ADR6400L";
  private int THUNDERBOLT_MIN_SDK_LEVEl = 8;
  private int THUNDERBOLT_MAX_SDK_LEVEl = 8;
  
  private String HTTP_CLIENTS_RESET_PROPERTY = "com.google.android.apps.uploader.http_clients_reset";
  /**
   * Read from system properties when the receiver is created, defaulting to false; the value
   * "true" also triggers the HTTP client reset.
   */
  private String httpClientsResetPropertyValue = System.getProperty(HTTP_CLIENTS_RESET_PROPERTY, "false"); 

  @Override
  public void onReceive(Context context, Intent intent) {
    // These fields are refreshed on every broadcast because the update methods below read them.
    app = (CloudSync) context.getApplicationContext();
    cloudSyncGlobals = app.getCloudSyncGlobals();
    SharedPreferences prefs = cloudSyncGlobals.getPrefs();
    if (cloudSyncGlobals.isInitialized() && PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(prefs)) {
      Log.d("MediaUploader", "PhoneStateBroadcastReceiver.onReceive: " + intent);

      String intentAction = intent.getAction();
      if (Intent.ACTION_BATTERY_CHANGED.equals(intentAction)) {
        updateBatteryState(intent);
      } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
        updateConnectivityState(intent);
      } else if (Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction())
          || Intent.ACTION_MEDIA_UNMOUNTED.equals(intent.getAction())) {
        // SD card inserted or removed.
        updateMediaMountingState(intent);
      }
    } else {
      Log.d("MediaUploader", "PhoneStateBroadcastReceiver.onReceive: "
          + "CS is disabled or not initialized - skipping " + intent);
    }
  }

  private void updateMediaMountingState(Intent intent) {
    boolean isMediaMounted = Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction());
    cloudSyncGlobals.setMediaMounted(isMediaMounted);
  }

  private void updateBatteryState(Intent intent) {
    Integer level = null;
    // Level becomes a percentage: level 45 at scale 50 gives 90. A missing extra (the -99
    // default), a negative level or a zero scale leaves level null.
    int levelStatus = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -99);
    int levelScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -99);
    if (levelStatus >= 0 && levelScale > 0) {
      level = (levelStatus * 100) / levelScale;
    }

    Boolean plugged = null;
    int plugStatus = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -99);
    // A plug status of 0 means unplugged and any positive value means plugged; a missing extra
    // leaves plugged null.
    if (plugStatus >= 0) {
      plugged = (plugStatus > 0);
    }

    Log.d("MediaUploader", "Battery change, level - " + level + "; plugged in - " + plugged);
    cloudSyncGlobals.setBatteryState(level, plugged);

    // Being plugged in takes precedence over level; an unplugged level at or below the
    // MIN_UPLOAD_BATTERY_LEVEL preference signals low battery, otherwise the level is OK.
    if (plugged) {
      cloudSyncGlobals.updateQueueState(QueueTransitionEvent.BATTERY_PLUGGED_IN);
    } else if (level <= PrefKey.MIN_UPLOAD_BATTERY_LEVEL.getInt(cloudSyncGlobals.getPrefs())) {
      cloudSyncGlobals.updateQueueState(QueueTransitionEvent.BATTERY_LOW_LEVEL);
    } else {
      cloudSyncGlobals.updateQueueState(QueueTransitionEvent.BATTERY_OK_LEVEL);
    }

  }

  private void updateConnectivityState(Intent intent) {
    NetworkInfo networkInfo = (NetworkInfo) intent
        .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
    // Only Wi-Fi, WiMAX and mobile networks count, and only the CONNECTED or DISCONNECTED state;
    // intermediate states such as CONNECTING are ignored.
    if (networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI 
        || networkInfo.getType() == ConnectivityManager.TYPE_WIMAX 
        || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)) {
      State state = networkInfo.getState();
      if (state == State.CONNECTED || state == State.DISCONNECTED) {

        String connectedStateStr = (state == State.CONNECTED) ? "connected" : "diconnected";
        Log.d("MediaUploader",
            getNetworkName(networkInfo.getType()) + " " + connectedStateStr);
        
        if ((THUNDERBOLD_MODEL_STRING.equals(Build.MODEL) &&
            Build.VERSION.SDK_INT >= THUNDERBOLT_MIN_SDK_LEVEl && Build.VERSION.SDK_INT <= THUNDERBOLT_MAX_SDK_LEVEl) || 
            "true".equals(httpClientsResetPropertyValue)) {
          // Clears stale TCP connections on Thunderbolt devices running SDK level 8,
          // or whenever the reset system property is set.
          CloudSyncUtils.resetHttpClients();
        }

        QueueTransitionEvent transitionEvent = (state == State.CONNECTED) ? QueueTransitionEvent.NETWORK_GAINED_CONNECTION
            : QueueTransitionEvent.NETWORK_LOST_CONNECTION;
        cloudSyncGlobals.updateQueueState(transitionEvent);
      }
    }
  }

  /**
   * Returns null for any other network type; in this class its result is used only in the log
   * message.
   */
  private String getNetworkName(int networkType) {
    String networkName = null;
    switch (networkType) {
      case ConnectivityManager.TYPE_MOBILE:
        networkName = "Mobile";
        break;
      case ConnectivityManager.TYPE_WIFI:
        networkName = "Wifi";
        break;
      case ConnectivityManager.TYPE_WIMAX:
        networkName = "Wimax";
        break;
      default:
        break;
    }
    return networkName;
  }
}

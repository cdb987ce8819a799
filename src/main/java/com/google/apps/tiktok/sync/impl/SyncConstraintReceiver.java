package com.google.apps.tiktok.sync.impl;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;

import unnamed.ConstraintReceiver;
import unnamed.NetworkState;
import unnamed.NetworkStateReader;
import unnamed.ReceiverDelegate;
import unnamed.SyncConstraint;

/**
 * The receiver of the sync's broadcasts: when its constraint (the charger, a connected network, an
 * unmetered one) holds on the device, read from the system rather than from the broadcast, the
 * syncs that wait run, through the sync task service (SyncGcoreGcmTaskService). With no constraint
 * (an update of Play services), every broadcast has them run.
 */
public final class SyncConstraintReceiver implements ConstraintReceiver, ReceiverDelegate {
  private final SyncConstraint constraint;

  /** @param constraint what must hold for the syncs to run; null when nothing need hold */
  public SyncConstraintReceiver(SyncConstraint constraint) {
    this.constraint = constraint;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (holds(context)) {
      context.startService(new Intent(context, SyncGcoreGcmTaskService.class));
    }
  }

  private boolean holds(Context context) {
    if (constraint == null) {
      return true;
    }
    if (constraint == SyncConstraint.ON_CHARGER) {
      return ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).isCharging();
    }
    NetworkState network = NetworkStateReader.buildNetworkState(
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    if (constraint == SyncConstraint.ON_NETWORK_UNMETERED) {
      return network.isConnected && !network.isMetered;
    }
    return network.isConnected;
  }
}

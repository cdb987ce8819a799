/*
 * Broadcast receiver that asks its base class for a SyncReceiverComponent and delegates handling
 * to that component's package-updated receiver.
 */
package com.google.apps.tiktok.sync.impl;

import unnamed.ComponentReceiver;
import unnamed.ReceiverDelegate;
import unnamed.SyncReceiverComponent;

public final class SyncGmsPackageUpdatedReceiver_Receiver extends ComponentReceiver {
  public SyncGmsPackageUpdatedReceiver_Receiver() {
    super(SyncReceiverComponent.class);
  }

  @Override
  protected ReceiverDelegate createDelegate(Object component) {
    return ((SyncReceiverComponent) component).packageUpdatedReceiver();
  }
}

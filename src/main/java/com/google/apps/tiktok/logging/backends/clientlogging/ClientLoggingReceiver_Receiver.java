/*
 * Supplies the receiver peer by casting the given object to ClientLoggingReceiverEntryPoint, a
 * class the constructor also hands to the superclass.
 */
package com.google.apps.tiktok.logging.backends.clientlogging;

import unnamed.ClientLoggingReceiverEntryPoint;
import unnamed.EntryPointReceiver;
import unnamed.ReceiverPeer;

public final class ClientLoggingReceiver_Receiver extends EntryPointReceiver {
  public ClientLoggingReceiver_Receiver() { super(ClientLoggingReceiverEntryPoint.class); }

  @Override
  public final ReceiverPeer toRecord(Object coreWarmupState) {
    // Throws ClassCastException if the object is not a ClientLoggingReceiverEntryPoint.
    return ((ClientLoggingReceiverEntryPoint) coreWarmupState).getReceiverPeer();
  }
}

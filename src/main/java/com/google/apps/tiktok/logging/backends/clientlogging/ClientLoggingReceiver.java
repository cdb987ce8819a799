package com.google.apps.tiktok.logging.backends.clientlogging;

import android.content.Context;
import android.content.Intent;

import unnamed.ReceiverPeer;

/**
 * The receiver behind ClientLoggingReceiver_Receiver: a broadcast that carries a serialized log
 * (the service's logData extra, and its logTag) is handed on to ClientLoggingService, which uploads
 * it; a broadcast with no log starts nothing.
 */
public final class ClientLoggingReceiver implements ReceiverPeer {
  private static final String EXTRA_LOG_DATA =
      "com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingService.logData";

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null || !intent.hasExtra(EXTRA_LOG_DATA)) {
      return;
    }
    Intent upload = new Intent(context, ClientLoggingService.class);
    upload.putExtras(intent);
    context.startService(upload);
  }
}

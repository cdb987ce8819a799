/*
 * Hides the launcher through PhotosLauncherState when a broadcast arrives, then disables this
 * receiver's own component via ComponentUtils in a finally block, so the disabling runs even if
 * hiding throws.
 */
package com.google.android.apps.photos.trampoline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ComponentUtils;
import unnamed.PhotosLauncherState;

public final class HidePhotosLauncherReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    try {
      PhotosLauncherState.hideLauncher(context);
    } finally {
      ComponentUtils.disableComponent(context, HidePhotosLauncherReceiver.class);
    }
  }
}

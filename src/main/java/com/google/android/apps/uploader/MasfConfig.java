/*
 * Sets up and tears down the shared MASF mux that upload code reaches through
 * MobileServiceMux.getSingleton(). initMasf installs an Android-backed Config, then initializes
 * the mux with the proxy URL, app name, package name, platform id and distribution channel.
 * deinitMasf deinitializes it.
 */
package com.google.android.apps.uploader;

import android.content.Context;
import android.util.Log;

import com.google.android.apps.uploader.cloudsync.CloudSyncUtils;
import com.google.android.apps.uploader.googlemobile.common.android.AndroidConfig;
import com.google.android.apps.uploader.googlemobile.masf.MobileServiceMux;

public class MasfConfig {

  protected static final String MASF_PROXY_URL = "http://www.google.com/m/appreq/mobilevideo";

  protected static final String MASF_APP_NAME = "media_uploader";

  public static void initMasf(Context context) {
    // Initializes only when no singleton exists, so calling this again while a mux is present does
    // nothing.
    if (MobileServiceMux.getSingleton() == null) {
      Log.d("MediaUploader", "Initializing MASF.");
      // The global Config is installed before the mux is initialized.
      com.google.android.apps.uploader.googlemobile.common.Config.setConfig(new AndroidConfig(context));
      MobileServiceMux.initialize(MASF_PROXY_URL, MASF_APP_NAME, context.getPackageName(),
          CloudSyncUtils.getPlatformId(), CloudSyncUtils.getDistributionChannel(context));
    }
  }

  public static void deinitMasf() {
    Log.d("MediaUploader", "Deinitializing MASF.");
    MobileServiceMux.deInitialize();
  }
}

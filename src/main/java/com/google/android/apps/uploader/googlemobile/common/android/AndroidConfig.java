package com.google.android.apps.uploader.googlemobile.common.android;

import android.content.Context;

import com.google.android.apps.uploader.googlemobile.common.Config;

/** The Android platform of the mobile service classes: the app's context. */
public class AndroidConfig extends Config {
  private final Context context;

  public AndroidConfig(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }
}

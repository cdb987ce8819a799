package com.google.android.apps.uploader.googlemobile.common;

/**
 * The platform that the mobile service classes run on, set once by the app before it starts the
 * service mux.
 */
public abstract class Config {
  private static Config config;

  public static synchronized void setConfig(Config config) {
    Config.config = config;
  }

  public static synchronized Config getConfig() {
    return config;
  }
}

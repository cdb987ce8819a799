/*
 * Reads Android system properties by reflection on android.os.SystemProperties, and falls back to
 * the given default when the lookup throws.
 */
package com.google.android.apps.pos.network;

import android.util.Log;

import java.lang.reflect.Method;

class LogUtil {

  private LogUtil() {
  }

  private static final String TAG = PosClient.TAG;

  public static String getSystemProperty(String name, String defaultValue) {
    try {
      Class<?> systemProperties = Class.forName("android.os.SystemProperties");
      Method get = systemProperties.getMethod("get", String.class, String.class);
      defaultValue = (String) get.invoke(null, name, defaultValue);
    } catch (Throwable e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, String.format("Problem reading property %s", name), e);
      }
    }
    return defaultValue;
  }

  public static String getLogTagProperty(String suffix, String defaultValue) {
    return getSystemProperty(String.format("log.tag.%s", suffix), defaultValue);
  }
}

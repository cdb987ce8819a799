/*
 * Holds permission name constants as public static strings, so code can name these permissions
 * without repeating the literals.
 */
package com.google.android.apps.uploader;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String READ_ADS="com.google.plus.platform.READ_ADS";
    public static final java.lang.String READ_NOTIFICATIONS="com.google.plus.notifications.READ_NOTIFICATIONS";
    public static final java.lang.String WRITE_ADS="com.google.plus.platform.WRITE_ADS";
  }
}

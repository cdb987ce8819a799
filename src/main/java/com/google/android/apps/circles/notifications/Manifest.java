/*
 * Groups three permission name strings, for reading and writing ads and for reading notifications,
 * as constants other code can reference.
 */
package com.google.android.apps.circles.notifications;

public final class Manifest {
    public static final class permission {
        public static final String READ_ADS = "com.google.plus.platform.READ_ADS";
        public static final String READ_NOTIFICATIONS = "com.google.plus.notifications.READ_NOTIFICATIONS";
        public static final String WRITE_ADS = "com.google.plus.platform.WRITE_ADS";
    }
}

/*
 * Holds the names of three custom permissions, two for ads and one for notifications, as string
 * constants.
 */
package com.google.android.apps.circles.signup;

public final class Manifest {

    public static final class permission {
        public static final String READ_ADS =
                "com.google.plus.platform.READ_ADS";
        public static final String READ_NOTIFICATIONS =
                "com.google.plus.notifications.READ_NOTIFICATIONS";
        public static final String WRITE_ADS =
                "com.google.plus.platform.WRITE_ADS";
    }
}

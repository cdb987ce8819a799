/*
 * Holds custom permission name strings in a nested permission class, so code refers to them as
 * Manifest.permission constants.
 */
package com.google.android.apps.circles.people;

/**
 * Permission constants.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Allows an application to read Google+ notifications.
         */
        public static final String READ_NOTIFICATIONS =
            "com.google.plus.notifications.READ_NOTIFICATIONS";

        /**
         * Reading and writing ads are granted by separate permission names.
         */
        public static final String READ_ADS =
            "com.google.plus.platform.READ_ADS";

        public static final String WRITE_ADS =
            "com.google.plus.platform.WRITE_ADS";
    }
}

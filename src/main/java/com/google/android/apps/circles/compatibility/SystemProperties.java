package com.google.android.apps.circles.compatibility;

import java.lang.reflect.Method;

/**
 * Reads the platform's system properties (such as the debug.plus.* server addresses) where the
 * platform lets an app read them.
 */
public final class SystemProperties {

    private SystemProperties() {
    }

    /** The property's value, or the default when it is unset or cannot be read. */
    public static String get(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }

    /** The property's value as a number, or the default when it is unset or not a number. */
    public static int getInt(String key, int defaultValue) {
        String value = get(key, null);
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}

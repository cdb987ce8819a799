package com.google.android.apps.plus.util;

/**
 * Reads boxed values of the JSON model, giving the type's default where a value is absent.
 */
public final class PrimitiveUtils {

    private PrimitiveUtils() {
    }

    public static boolean safeBoolean(Boolean value) {
        return value != null && value;
    }

    public static int safeInt(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeLong(Long value) {
        return value == null ? 0L : value;
    }

    public static double safeDouble(Double value) {
        return value == null ? 0.0 : value;
    }
}

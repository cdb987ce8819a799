/*
 * Keeps one process-wide version string and the time it was set; setting null zeroes the time, and
 * reading after the age limit clears the string and returns null.
 */
package com.google.android.apps.plus.api;

public final class FbsVersionInfoTracker {
    private static long sTimestamp;
    private static String sVersionInfo;

    public static void setVersionInfo(String fbsVersionInfo) {
        sVersionInfo = fbsVersionInfo;
        if (sVersionInfo != null) {
            sTimestamp = System.currentTimeMillis();
        } else {
            sTimestamp = 0L;
        }
    }

    public static String getVersionInfo() {
        String result = sVersionInfo;
        if (result != null) {
            long now = System.currentTimeMillis();
            // 15 * 60 * 1000 = 900000 ms, so a value set at time t is returned through t + 900000
            // and dropped after.
            if (now - sTimestamp > 15L * 60L * 1000L) {
                sVersionInfo = null;
                result = null;
            }
        }
        return result;
    }
}
